/*
 * Inserts a SGMaeMnu row with code 9, then reads, updates and deletes it through UtilDAO. Each
 * assertion depends on the step before it, and the row is gone at the end.
 */
package pe.gob.dravotra.seguridad.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.h2.tools.RunScript;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Las cinco llamadas de UtilDAO sobre SGMaeMnu de stubs/siat001.sql, en la base que fija seguridad.url.
 */
public class UtilDAOTest {

	@BeforeClass
	public static void cargarSiat001() throws Exception {
		RunScript.execute(System.getProperty("seguridad.url"), "", "", "stubs/siat001.sql", StandardCharsets.UTF_8, false);
	}

	@Test
	public void ingresaModificaYElimina() throws Exception {
		UtilDAO utilDAO = new UtilDAO();
		utilDAO.IngresaSQLServerTabla("SGMaeMnu", "siCodMnu, cDesMnu", "9, 'TEMPORAL'");
		// ObtenerDato takes its condition with the where keyword included. VerificarExistencia,
		// ModificarSQLServerTable and EliminaSQLServerTable take the bare condition.
		assertEquals("TEMPORAL", utilDAO.ObtenerDato("SGMaeMnu", "cDesMnu", "where siCodMnu = 9"));
		assertTrue(utilDAO.VerificarExistencia("SGMaeMnu", "siCodMnu = 9"));

		utilDAO.ModificarSQLServerTable("SGMaeMnu", "cDesMnu = 'CAMBIADO'", "siCodMnu = 9");
		assertEquals("CAMBIADO", utilDAO.ObtenerDato("SGMaeMnu", "cDesMnu", "where siCodMnu = 9"));

		utilDAO.EliminaSQLServerTable("SGMaeMnu", "siCodMnu = 9");
		assertFalse(utilDAO.VerificarExistencia("SGMaeMnu", "siCodMnu = 9"));
		// A missing row reads back as an empty string, not null.
		assertEquals("", utilDAO.ObtenerDato("SGMaeMnu", "cDesMnu", "where siCodMnu = 9"));
	}
}
