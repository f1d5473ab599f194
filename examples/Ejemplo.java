/*
 * Loads the SIAT001 replacement script into an in-memory H2 database and points the library at it
 * through the seguridad.url property. It then calls each public Seguridad method once and prints
 * what comes back.
 */
import java.nio.charset.StandardCharsets;

import org.h2.tools.RunScript;

import pe.gob.dravotra.seguridad.bean.MenuList;
import pe.gob.dravotra.seguridad.bean.PerfilBean;
import pe.gob.dravotra.seguridad.bean.SgMaeUsu;
import pe.gob.dravotra.seguridad.controller.Seguridad;

/**
 * Ejemplo de una aplicacion que llama a la libreria, contra el reemplazo de SIAT001
 * (stubs/siat001.sql cargado en H2).
 */
public class Ejemplo {
	public static void main(String[] args) throws Exception {
		// MODE=MSSQLServer lets H2 accept SQL Server syntax. DB_CLOSE_DELAY=-1 keeps the in-memory
		// database alive after RunScript closes its connection, so the later calls still find the
		// loaded tables.
		String url = "jdbc:h2:mem:siat001;MODE=MSSQLServer;DB_CLOSE_DELAY=-1";
		RunScript.execute(url, "", "", "stubs/siat001.sql", StandardCharsets.UTF_8, false);
		// DBCon.getConnection prefers this property over the URL it is given, so the property has
		// to be set before the first Seguridad call.
		System.setProperty("seguridad.url", url);

		Seguridad seguridad = new Seguridad();
		System.out.println("verificarExistencia ==>" + seguridad.verificarExistencia("USRPRUEBA", "<PASSWORD>"));
		System.out.println("verificarExistencia con clave errada ==>" + seguridad.verificarExistencia("USRPRUEBA", "otra"));

		SgMaeUsu usuario = seguridad.obtenerUsuario("USRPRUEBA", "<PASSWORD>");
		System.out.println("obtenerUsuario ==>" + usuario.getcNomUsu() + " unidad ==>" + usuario.getvDesUOr() + " unidad padre ==>" + usuario.getvDesUOrP());

		for (PerfilBean perfil : seguridad.obtenerPerfil("1", "USRPRUEBA")) {
			System.out.println("obtenerPerfil ==>" + perfil.getSicodmnu() + " " + perfil.getCdesmnu());
		}
		for (MenuList menu : seguridad.obtenerMenu("USRPRUEBA", "<PASSWORD>", (short) 1)) {
			System.out.println("obtenerMenu ==>" + menu.getName() + " hijos ==>" + menu.getSubMenu().size());
		}
		for (SgMaeUsu usuarioPerfil : seguridad.buscarUsuariosXPerfil("1", "1")) {
			System.out.println("buscarUsuariosXPerfil ==>" + usuarioPerfil.getCnomusu());
		}
		for (PerfilBean perfil : seguridad.obtenerPerfilesXSistemal("1")) {
			System.out.println("obtenerPerfilesXSistemal ==>" + perfil.getSicodmnu() + " " + perfil.getCdesmnu());
		}
	}
}
