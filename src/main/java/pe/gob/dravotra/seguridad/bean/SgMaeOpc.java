/*
 * Holds one option row. Seguridad builds its menu tree from lists of these, using iCodOpc as a
 * node's key, iCodPad as its parent's key with 0 marking a root, cNomObj as the URL and cDesOpc as
 * the label.
 */
package pe.gob.dravotra.seguridad.bean;

public class SgMaeOpc {
	private Integer iCodOpc;
	private Short siCodMdu;
	private String cDesOpc;
	private String cNomObj;
	/**
	 * Must be non-null for menu building, since Seguridad unboxes it and calls equals on it.
	 */
	private Integer iCodPad;
	private String cTipObj;
	private String cNivObj;
	private Short siCodUsu;
	
	public Integer getiCodOpc() {
		return iCodOpc;
	}
	public void setiCodOpc(Integer iCodOpc) {
		this.iCodOpc = iCodOpc;
	}
	public Short getSiCodMdu() {
		return siCodMdu;
	}
	public void setSiCodMdu(Short siCodMdu) {
		this.siCodMdu = siCodMdu;
	}
	public String getcDesOpc() {
		return cDesOpc;
	}
	public void setcDesOpc(String cDesOpc) {
		this.cDesOpc = cDesOpc;
	}
	public String getcNomObj() {
		return cNomObj;
	}
	public void setcNomObj(String cNomObj) {
		this.cNomObj = cNomObj;
	}
	public Integer getiCodPad() {
		return iCodPad;
	}
	public void setiCodPad(Integer iCodPad) {
		this.iCodPad = iCodPad;
	}
	public String getcTipObj() {
		return cTipObj;
	}
	public void setcTipObj(String cTipObj) {
		this.cTipObj = cTipObj;
	}
	public String getcNivObj() {
		return cNivObj;
	}
	public void setcNivObj(String cNivObj) {
		this.cNivObj = cNivObj;
	}
	public Short getSiCodUsu() {
		return siCodUsu;
	}
	public void setSiCodUsu(Short siCodUsu) {
		this.siCodUsu = siCodUsu;
	}
	
}
