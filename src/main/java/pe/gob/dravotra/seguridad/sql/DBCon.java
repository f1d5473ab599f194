package pe.gob.dravotra.seguridad.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Abre y cierra las conexiones de los DAO. La propiedad de sistema seguridad.url, cuando esta
 * definida, reemplaza la URL que recibe getConnection.
 */
public class DBCon {

	/**
	 * Metodo que genera una conexion
	 * @param url La URL JDBC de la base de datos
	 * @return Connection la conexion, o null si no se pudo conectar
	 */
	public static Connection getConnection(String url) {
		try {
			return DriverManager.getConnection(System.getProperty("seguridad.url", url));
		} catch (SQLException e) {
			System.out.println("Se suscito la siguiente excepcion " +e);
			return null;
		}
	}

	public static void closeStatement(Statement stmt) {
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException e) {
			System.out.println("Se suscito la siguiente excepcion " +e);
		}
	}

	public static void closeConnection(Connection cnx) {
		try {
			if (cnx != null) {
				cnx.close();
			}
		} catch (SQLException e) {
			System.out.println("Se suscito la siguiente excepcion " +e);
		}
	}

	public static void closeResultSet(ResultSet rs) {
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
			System.out.println("Se suscito la siguiente excepcion " +e);
		}
	}
}
