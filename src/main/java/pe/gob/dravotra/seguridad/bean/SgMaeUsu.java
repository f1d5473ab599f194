/*
 * Holds one user record as returned by SeguridadService lookups, on top of the three string fields
 * inherited from PerfilBean. Its accessors only read and write fields without checks, so every
 * field starts null until set.
 */
package pe.gob.dravotra.seguridad.bean;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * PerfilBean is not Serializable, so Java serialization writes only the fields declared here. On
 * reading, the inherited fields are rebuilt by PerfilBean's no-argument constructor and come back
 * null.
 */
public class SgMaeUsu extends PerfilBean implements Serializable {
	private Short siCodUsu;
	private String cLogUsu;
	private Integer iNumReg;
	/**
	 * Separate from the inherited cnomusu: getcNomUsu and getCnomusu read different fields.
	 */
	private String cNomUsu;
	private String vApePat;
	private String vApeMat;
	private String vNombre;
	private String cPasUsu;
	private Boolean bActivo;
	private Short siCodUsuA;
	private Timestamp sdFecAct;
	private Short siCamPas;
	private Short siTipDId;
	private String cDocIde;
	/**
	 * From here on the code fields are Strings, unlike the Short codes above.
	 */
	private String siCodUOr;
	private String vDesUOr;
	private String siCodUOrP;
	private String vDesUOrP;
	private String siCodGru;
	private String cDesGru;
	
	public String getSiCodGru() {
		return siCodGru;
	}
	public void setSiCodGru(String siCodGru) {
		this.siCodGru = siCodGru;
	}
	public String getcDesGru() {
		return cDesGru;
	}
	public void setcDesGru(String cDesGru) {
		this.cDesGru = cDesGru;
	}
	/**
	 * Seguridad.obtenerUsuario prints this value, which stays null when the credential check
	 * fails.
	 */
	public Short getSiCodUsu() {
		return siCodUsu;
	}
	public void setSiCodUsu(Short siCodUsu) {
		this.siCodUsu = siCodUsu;
	}
	public String getcLogUsu() {
		return cLogUsu;
	}
	public void setcLogUsu(String cLogUsu) {
		this.cLogUsu = cLogUsu;
	}
	public Integer getiNumReg() {
		return iNumReg;
	}
	public void setiNumReg(Integer iNumReg) {
		this.iNumReg = iNumReg;
	}
	public String getcNomUsu() {
		return cNomUsu;
	}
	public void setcNomUsu(String cNomUsu) {
		this.cNomUsu = cNomUsu;
	}
	public String getvApePat() {
		return vApePat;
	}
	public void setvApePat(String vApePat) {
		this.vApePat = vApePat;
	}
	public String getvApeMat() {
		return vApeMat;
	}
	public void setvApeMat(String vApeMat) {
		this.vApeMat = vApeMat;
	}
	public String getvNombre() {
		return vNombre;
	}
	public void setvNombre(String vNombre) {
		this.vNombre = vNombre;
	}
	public String getcPasUsu() {
		return cPasUsu;
	}
	public void setcPasUsu(String cPasUsu) {
		this.cPasUsu = cPasUsu;
	}
	public Boolean getbActivo() {
		return bActivo;
	}
	public void setbActivo(Boolean bActivo) {
		this.bActivo = bActivo;
	}
	public Short getSiCodUsuA() {
		return siCodUsuA;
	}
	public void setSiCodUsuA(Short siCodUsuA) {
		this.siCodUsuA = siCodUsuA;
	}
	public Timestamp getSdFecAct() {
		return sdFecAct;
	}
	public void setSdFecAct(Timestamp sdFecAct) {
		this.sdFecAct = sdFecAct;
	}
	public Short getSiCamPas() {
		return siCamPas;
	}
	public void setSiCamPas(Short siCamPas) {
		this.siCamPas = siCamPas;
	}
	public Short getSiTipDId() {
		return siTipDId;
	}
	public void setSiTipDId(Short siTipDId) {
		this.siTipDId = siTipDId;
	}
	public String getcDocIde() {
		return cDocIde;
	}
	public void setcDocIde(String cDocIde) {
		this.cDocIde = cDocIde;
	}
	public String getSiCodUOr() {
		return siCodUOr;
	}
	public void setSiCodUOr(String siCodUOr) {
		this.siCodUOr = siCodUOr;
	}
	public String getvDesUOr() {
		return vDesUOr;
	}
	public void setvDesUOr(String vDesUOr) {
		this.vDesUOr = vDesUOr;
	}
	public String getSiCodUOrP() {
		return siCodUOrP;
	}
	public void setSiCodUOrP(String siCodUOrP) {
		this.siCodUOrP = siCodUOrP;
	}
	public String getvDesUOrP() {
		return vDesUOrP;
	}
	public void setvDesUOrP(String vDesUOrP) {
		this.vDesUOrP = vDesUOrP;
	}
	
}
