/*
 * Plain data holder for one short code and two strings, each read and written through a getter and
 * setter that apply no checks.
 */
package pe.gob.dravotra.seguridad.bean;

public class MenuAcceso {
	private short siCodMNu;
    private String cDesMNu;
    private String vRutMod;
    
	public short getSiCodMNu() {
		return siCodMNu;
	}
	public void setSiCodMNu(short siCodMNu) {
		this.siCodMNu = siCodMNu;
	}
	public String getcDesMNu() {
		return cDesMNu;
	}
	public void setcDesMNu(String cDesMNu) {
		this.cDesMNu = cDesMNu;
	}
	public String getvRutMod() {
		return vRutMod;
	}
	public void setvRutMod(String vRutMod) {
		this.vRutMod = vRutMod;
	}
}
