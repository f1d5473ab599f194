/*
 * Holds three string fields behind plain accessors. SgMaeUsu extends it, and Seguridad returns
 * lists of it from its profile queries.
 */
package pe.gob.dravotra.seguridad.bean;

public class PerfilBean {
	private String sicodmnu;
	private String cdesmnu;
	private String cnomusu;
	
	public String getSicodmnu() {
		return sicodmnu;
	}
	public void setSicodmnu(String sicodmnu) {
		this.sicodmnu = sicodmnu;
	}
	public String getCdesmnu() {
		return cdesmnu;
	}
	public void setCdesmnu(String cdesmnu) {
		this.cdesmnu = cdesmnu;
	}
	public String getCnomusu() {
		return cnomusu;
	}
	public void setCnomusu(String cnomusu) {
		this.cnomusu = cnomusu;
	}
}
