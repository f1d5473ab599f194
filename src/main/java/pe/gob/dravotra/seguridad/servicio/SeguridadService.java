/*
 * Passes each call unchanged to one ISeguridadDAO and only renames the parameters: sistema goes in
 * as sicodmdu, usuario as clogusu, and perfil as sicodmnu.
 */
package pe.gob.dravotra.seguridad.servicio;

import java.sql.SQLException;
import java.util.ArrayList;

import pe.gob.dravotra.seguridad.bean.PerfilBean;
import pe.gob.dravotra.seguridad.bean.SgMaeOpc;
import pe.gob.dravotra.seguridad.bean.SgMaeUsu;
import pe.gob.dravotra.seguridad.dao.SqlSeguridadDAO;
import pe.gob.dravotra.seguridad.interfaces.ISeguridadDAO;

/**
 * Entrega cada llamada de Seguridad al DAO de SQL Server.
 */
public class SeguridadService {
	/**
	 * Fixed to SqlSeguridadDAO when the service is built; there is no setter or constructor
	 * argument to swap it.
	 */
	private ISeguridadDAO seguridadDAO = new SqlSeguridadDAO();

	public boolean verificarExistencia(String usuario, String password) {
		return seguridadDAO.verificarExistencia(usuario, password);
	}

	public SgMaeUsu obtenerUsuario(String usuario, String password) {
		return seguridadDAO.obtenerUsuario(usuario, password);
	}

	/**
	 * The system code comes first and the login second, matching the DAO's order.
	 */
	public ArrayList<PerfilBean> obtenerPerfil(String sistema, String usuario) {
		return seguridadDAO.obtenerPerfil(sistema, usuario);
	}

	public ArrayList<SgMaeOpc> obtenerOpcionesModulo(short siCodMnu, String cTipObj) throws SQLException {
		return seguridadDAO.obtenerOpcionesModulo(siCodMnu, cTipObj);
	}

	public ArrayList<SgMaeUsu> buscarUsuariosXPerfil(String sistema, String perfil) {
		return seguridadDAO.buscarUsuariosXPerfil(sistema, perfil);
	}

	public ArrayList<PerfilBean> obtenerPerfilesXSistemal(String sistema) {
		return seguridadDAO.obtenerPerfilesXSistemal(sistema);
	}
}
