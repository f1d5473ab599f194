/*
 * Exercises each public Seguridad call against the loaded script and checks the exact rows
 * returned. A last test points seguridad.url at an unreachable server to check the empty
 * fallbacks. That swap works because the property is read when each call connects, not when
 * Seguridad is built.
 */
package pe.gob.dravotra.seguridad.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.h2.tools.RunScript;
import org.junit.BeforeClass;
import org.junit.Test;

import pe.gob.dravotra.seguridad.bean.MenuList;
import pe.gob.dravotra.seguridad.bean.PerfilBean;
import pe.gob.dravotra.seguridad.bean.SgMaeUsu;

/**
 * Los seis trabajos de Seguridad contra stubs/siat001.sql, en la base que fija seguridad.url (pom.xml).
 */
public class SeguridadTest {
	private static final String CLAVE = "<PASSWORD>";

	/**
	 * JUnit 4 builds a new test instance for each test method, so each test gets its own
	 * Seguridad.
	 */
	private final Seguridad seguridad = new Seguridad();

	@BeforeClass
	public static void cargarSiat001() throws Exception {
		// Runs once before any test. continueOnError is false, so a bad statement in the script
		// fails the class instead of leaving the tables half loaded.
		RunScript.execute(System.getProperty("seguridad.url"), "", "", "stubs/siat001.sql", StandardCharsets.UTF_8, false);
	}

	private static List<String> perfiles(List<PerfilBean> lista) {
		// Sorted so the comparison does not depend on the order in which the query returns rows;
		// rows for profiles 2 then 1 both end up as "1 ADMINISTRADOR", "2 CONSULTA".
		return lista.stream().map(p -> p.getSicodmnu() + " " + p.getCdesmnu()).sorted().collect(Collectors.toList());
	}

	@Test
	public void verificarExistencia() {
		assertTrue(seguridad.verificarExistencia("USRPRUEBA", CLAVE));
		assertFalse(seguridad.verificarExistencia("USRPRUEBA", "otra"));
	}

	@Test
	public void obtenerUsuario() {
		SgMaeUsu usuario = seguridad.obtenerUsuario("USRPRUEBA", CLAVE);
		assertEquals(Short.valueOf((short) 1), usuario.getSiCodUsu());
		assertEquals("PEREZ ROJAS JUAN", usuario.getcNomUsu());
		assertEquals("2 OFICINA DE INFORMATICA", usuario.getSiCodUOr() + " " + usuario.getvDesUOr());
		assertEquals("1 DIRECCION REGIONAL", usuario.getSiCodUOrP() + " " + usuario.getvDesUOrP());

		// A wrong password still returns a user object, only with a null login, so callers must
		// check getcLogUsu rather than test for null.
		assertNull(seguridad.obtenerUsuario("USRPRUEBA", "otra").getcLogUsu());
	}

	@Test
	public void obtenerPerfil() {
		assertEquals(Arrays.asList("1 ADMINISTRADOR", "2 CONSULTA"), perfiles(seguridad.obtenerPerfil("1", "USRPRUEBA")));
	}

	@Test
	public void obtenerMenu() {
		List<MenuList> menu = seguridad.obtenerMenu("USRPRUEBA", CLAVE, (short) 1);
		// la opcion Exportar (tipo de objeto 2) no entra en el menu
		assertEquals(2, menu.size());
		// Expected tree: Seguridad with view "#" holding Usuarios and Perfiles, then Reportes with
		// its own page and no children.
		assertEquals("Seguridad #", menu.get(0).getName() + " " + menu.get(0).getUrlView());
		List<String> hijos = menu.get(0).getSubMenu().stream()
				.map(m -> m.getName() + " " + m.getUrlView() + " " + m.getSubMenu().size()).collect(Collectors.toList());
		assertEquals(Arrays.asList("Usuarios /seguridad/usuarios.jsf 0", "Perfiles /seguridad/perfiles.jsf 0"), hijos);
		assertEquals("Reportes /reportes.jsf", menu.get(1).getName() + " " + menu.get(1).getUrlView());
		assertTrue(menu.get(1).getSubMenu().isEmpty());

		assertTrue(seguridad.obtenerMenu("USRPRUEBA", "otra", (short) 1).isEmpty());
	}

	@Test
	public void buscarUsuariosXPerfil() {
		List<String> usuarios = seguridad.buscarUsuariosXPerfil("1", "1").stream()
				.map(u -> u.getSicodmnu() + " " + u.getCdesmnu() + " " + u.getCnomusu()).sorted().collect(Collectors.toList());
		assertEquals(Arrays.asList("1 ADMINISTRADOR PEREZ ROJAS JUAN", "1 ADMINISTRADOR QUISPE MAMANI ANA"), usuarios);
	}

	@Test
	public void obtenerPerfilesXSistemal() {
		// el perfil 3 es del modulo 2
		assertEquals(Arrays.asList("1 ADMINISTRADOR", "2 CONSULTA"), perfiles(seguridad.obtenerPerfilesXSistemal("1")));
	}

	@Test
	public void sinBaseDevuelveFalsoYVacios() {
		String url = System.getProperty("seguridad.url");
		// Port 1 with loginTimeout=1 makes the connection fail fast instead of waiting for the
		// driver's default timeout.
		System.setProperty("seguridad.url", "jdbc:sqlserver://localhost:1;databaseName=SIAT001;loginTimeout=1");
		try {
			assertFalse(seguridad.verificarExistencia("USRPRUEBA", CLAVE));
			assertNull(seguridad.obtenerUsuario("USRPRUEBA", CLAVE).getcLogUsu());
			assertTrue(seguridad.obtenerPerfil("1", "USRPRUEBA").isEmpty());
			assertTrue(seguridad.obtenerMenu("USRPRUEBA", CLAVE, (short) 1).isEmpty());
			assertTrue(seguridad.buscarUsuariosXPerfil("1", "1").isEmpty());
			assertTrue(seguridad.obtenerPerfilesXSistemal("1").isEmpty());
		} finally {
			// Restored in finally so the other tests, whose run order JUnit 4 does not promise,
			// still reach the loaded database.
			System.setProperty("seguridad.url", url);
		}
	}
}
