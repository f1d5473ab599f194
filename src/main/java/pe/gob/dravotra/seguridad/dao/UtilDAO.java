package pe.gob.dravotra.seguridad.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

import pe.gob.dravotra.seguridad.sql.DBCon;

public class UtilDAO {
	private static Logger depurador = Logger.getLogger(UtilDAO.class.getName());
	
	private Connection cnx;
	
	/**
	 * Metodo que genera una conexion
	 * @return a objeto Connection
	 */
	private Connection getConnection (){		
		return cnx = DBCon.getConnection("jdbc:sqlserver://172.29.55.37:1433;databaseName=SIAT001;user=UsrJavaSeguridad; password=CHANGE_ME");
	}
	
	
	/**
     * Método que ingresa un registro a la tabla especificada.
     * @param tabla La tabla a insertar registro.
     * @param campos Los campos donde se van a insertar los datos.
     * @param valores Los datos a insertar.
	 * @throws Exception Se genera la excepcion
     */
	public void IngresaSQLServerTabla(String tabla, String campos, String valores) throws Exception{
		Connection cnx = getConnection();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try{		
			String sentenciaSQL = "insert into " +tabla +" (" +campos +") values(" +valores +")";
			pstmt = cnx.prepareStatement(sentenciaSQL);
			pstmt.executeUpdate();
		} catch (SQLException e){
			throw new SQLException("SQLServerUtilDAO: IngresaSQLServerTabla(): SQLException: " +e.toString());
		} finally {
			DBCon.closeStatement(pstmt);
			DBCon.closeConnection(cnx);
			DBCon.closeResultSet(rs);
		}
	}
	
	/**
     * Método que modifica un registro a la tabla especificada.
     * @param tabla La tabla a modificar registro.
     * @param campo_valores Los campos y valores a modificar.
     * @param condicion La condicion que deberian cumplir las filas de la tabla.
     */
	public void ModificarSQLServerTable(String tabla, String campo_valores, String condicion) throws Exception{
		Connection cnx = getConnection();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try{		
			String sentenciaSQL = "update " +tabla +" set " +campo_valores +" where " +condicion;
			pstmt = cnx.prepareStatement(sentenciaSQL);
			pstmt.executeUpdate();
		} catch (SQLException e){
			throw new SQLException("SQLServerUtilDAO: ModificarSQLServerTable(): SQLException: " +e.toString());
		} finally {
			DBCon.closeStatement(pstmt);
			DBCon.closeConnection(cnx);
			DBCon.closeResultSet(rs);
		}
	}
	
	/**
     * Método que elimina un registro a la tabla especificada.
     * @param tabla La tabla a eliminar registro.
     * @param condicion La condicion que deberian cumplir las filas de la tabla.
     */
	public void EliminaSQLServerTable(String tabla, String condicion) throws Exception{
		Connection cnx = getConnection();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try{		
			String sentenciaSQL = "delete " +tabla +" where " +condicion;
			pstmt = cnx.prepareStatement(sentenciaSQL);
			pstmt.executeUpdate();
		} finally {
			DBCon.closeStatement(pstmt);
			DBCon.closeConnection(cnx);
			DBCon.closeResultSet(rs);
		}
	}
	
	/**
     * Método que permite ontener un dato en base a una condicion
     * @param tabla La tabla
     * @param campo El campo valor
     * @param condicion La condicion que deberian cumplir las filas de la tabla.
     * @return String el valor en la condicion
     */
	public String ObtenerDato(String tabla, String campo, String condicion) throws SQLException{
		String dato="";
		Connection cnx = getConnection();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try{		
			String sentenciaSQL = "select " +campo +" from " +tabla +" " +condicion;
			pstmt = cnx.prepareStatement(sentenciaSQL);
			rs = pstmt.executeQuery();
			
			if (rs.next()) {
				dato = rs.getString(1);
			}
		} catch (SQLException e){
			throw new SQLException ("SQLServerUtilDAO: ObtenerDato(): SQLException: " +e.toString());
		} finally {
			DBCon.closeStatement(pstmt);
			DBCon.closeConnection(cnx);
			DBCon.closeResultSet(rs);
		}
		return dato;
	}
	
	/**
     * Método que verifica la existencia de una tupla
     * @param tabla La tabla a verificar la tupla.
     * @param condicion La condicion que deberian cumplir las filas de la tabla.
     * @return boolean el resultado luego de la busqueda de la tupla
     */
	public boolean VerificarExistencia(String tabla, String condicion) throws SQLException{
		boolean existe=false;		
		Connection cnx = getConnection();
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sentenciaSQL ="select * from " +tabla +" where " +condicion;
		
		try{		
			pstmt = cnx.prepareStatement(sentenciaSQL);
			rs = pstmt.executeQuery();
			
			while (rs.next()) {
				existe = true;
			}
			
			return existe;
		} catch (SQLException e){
			throw new SQLException("SQLServerUtilDAO: VerificarExistencia(): SQLException: " +e.toString());
		} finally {
			DBCon.closeStatement(pstmt);
			DBCon.closeConnection(cnx);
			DBCon.closeResultSet(rs);
		}
	}
	
}
