/*
 * Declares the six security queries a data source must answer: credential check, user lookup,
 * profiles by system and user, module options, users by profile and profiles by system.
 */
package pe.gob.dravotra.seguridad.interfaces;

import java.sql.SQLException;
import java.util.ArrayList;

import pe.gob.dravotra.seguridad.bean.PerfilBean;
import pe.gob.dravotra.seguridad.bean.SgMaeOpc;
import pe.gob.dravotra.seguridad.bean.SgMaeUsu;

public interface ISeguridadDAO {
	boolean verificarExistencia(String usuario, String password);

	SgMaeUsu obtenerUsuario(String usuario, String password);

	ArrayList<PerfilBean> obtenerPerfil(String sicodmdu, String clogusu);

	/**
	 * Only method here that passes SQLException on to the caller.
	 */
	ArrayList<SgMaeOpc> obtenerOpcionesModulo(short siCodMnu, String cTipObj) throws SQLException;

	ArrayList<SgMaeUsu> buscarUsuariosXPerfil(String sicodmdu, String sicodmnu);

	ArrayList<PerfilBean> obtenerPerfilesXSistemal(String sicodmdu);
}
