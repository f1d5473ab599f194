/*
 * Runs PruebaHash.main with System.out captured and checks the printed line against a known
 * digest. It also checks that a different user with the same password hashes to something else.
 */
package pe.gob.dravotra.seguridad.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import pe.gob.dravotra.seguridad.util.Encriptacion;

public class PruebaHashTest {
	// SHA-256 de "USRPRUEBA<PASSWORD>", calculado con sha256sum
	private static final String HASH = "bed735b292424e17767dbb81077f245d729d234136bde9e08416e62aa520e2fc";

	@Test
	public void imprimeElHashYDependeDelUsuario() {
		PrintStream salida = System.out;
		ByteArrayOutputStream impreso = new ByteArrayOutputStream();
		System.setOut(new PrintStream(impreso));
		try {
			PruebaHash.main(new String[0]);
		} finally {
			// Restored in finally so that a failing main does not leave later tests writing into
			// the buffer.
			System.setOut(salida);
		}
		assertEquals(HASH, impreso.toString().trim());
		assertNotEquals(HASH, Encriptacion.encriptar("USRCONSULTA", "<PASSWORD>"));
	}
}
