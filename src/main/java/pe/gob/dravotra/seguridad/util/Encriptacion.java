package pe.gob.dravotra.seguridad.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class Encriptacion {

	/**
	 * Metodo que genera el hash de la contraseña junto con el usuario
	 * @param usuario El usuario de entrada
	 * @param password La contraseña de entrada
	 * @return String SHA-256 del usuario seguido de la contraseña, en 64 caracteres hexadecimales
	 */
	public static String encriptar(String usuario, String password) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			return HexFormat.of().formatHex(digest.digest((usuario + password).getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
