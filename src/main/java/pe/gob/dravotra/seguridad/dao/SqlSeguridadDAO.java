/*
 * Reads user, profile and menu-option data for the security layer from a SQL Server database over
 * JDBC. Each public method opens its own connection through DBCon.getConnection and runs either a
 * parameterized query or a stored procedure. It maps each row into a bean or a list of beans, then
 * closes the statement and connection in its finally block. No connection, statement or result is
 * kept between calls, so the methods can be called in any order. Most methods catch SQLException,
 * print it and return what they had built so far: false, null or a list that may be partial.
 */
package pe.gob.dravotra.seguridad.dao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Logger;

import pe.gob.dravotra.seguridad.bean.PerfilBean;
import pe.gob.dravotra.seguridad.bean.SgMaeOpc;
import pe.gob.dravotra.seguridad.bean.SgMaeUsu;
import pe.gob.dravotra.seguridad.interfaces.ISeguridadDAO;
import pe.gob.dravotra.seguridad.sql.DBCon;

public class SqlSeguridadDAO implements ISeguridadDAO {
	/**
	 * Only obtenerUsuario writes to this logger; the other methods print to standard output.
	 */
	private static Logger depurador = Logger.getLogger(SqlSeguridadDAO.class.getName());
	
	UtilDAO objUtilDAO;
	
	/**
	 * Metodo que permite verificar la existencia de un Usuario
	 * @param usuario El usuario de entrada
	 * @param password La contraseña de entrada
	 * @return boolean luego de verificar la existencia del usuario
	 */
	@Override
	public boolean verificarExistencia(String usuario, String password){
		// Stays false when no row matches or when the query fails, so a database error looks the
		// same as an unknown user.
		boolean existe = false;
		
		Connection cnx = DBCon.getConnection("jdbc:sqlserver://172.29.55.37:1433;databaseName=SIAT001;user=UsrJavaSeguridad; password=CHANGE_ME");
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try {
			// Login and password are both bound as parameters, and a row must match both to count.
			pstmt = cnx.prepareStatement("select * from SGMaeUsu where cLogUsu = ? and cPasUsu = ?");
			pstmt.setString(1, usuario);
			pstmt.setString(2, password);
			
			rs = pstmt.executeQuery();
			
			// Every row is drained, but one match is enough to set the flag, so duplicate matching
			// rows give the same result.
			while (rs.next()) {
				existe = true;
			}
			
		} catch (SQLException e) {
			System.out.println("Se suscito la siguiente excepcion " +e);
		} finally {
			DBCon.closeStatement(pstmt);
			DBCon.closeConnection(cnx);
			DBCon.closeResultSet(rs);
		}
		
		return existe;
	}
	
	/**
	 * Metodo que retorna un usuario en sesion
	 * @param usuario El usuario de entrada
	 * @param password La contraseña de entrada
	 * @return SgMaeUsu el bean Usuario
	 */
	@Override
	public SgMaeUsu obtenerUsuario (String usuario, String password){
		
		depurador.info("obtenerUsuario ==>");
		System.out.println("xxxxxxxxxxxx111 ==>");
		
		Connection cnx = null;
		
		cnx = DBCon.getConnection("jdbc:sqlserver://172.29.55.37:1433;databaseName=SIAT001;user=UsrJavaSeguridad; password=CHANGE_ME");
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		StringBuilder sentenciaSQL;
		
		// Left null when no row matches the credentials, so callers must treat null as a failed
		// lookup.
		SgMaeUsu sgMaeUsu = null;
		
		try{
			sentenciaSQL = new StringBuilder();
			sentenciaSQL.append("select a.siCodUsu , a.cLogUsu , a.cNomUsu  , b.siCodUOr, ");
			sentenciaSQL.append("c.siCodOfi, e.siCodUOrR,e.vDesUOr,e.siCodUORP, ");
			// Correlated subquery that reads SGTabUOr a second time to fetch the description of
			// the parent unit named by e.siCodUORP.
			sentenciaSQL.append("(select x.vDesUOr from SGTabUOr x where x.siCodUOR = e.siCodUORP) as vDesUOrP ");
			sentenciaSQL.append("From SGMaeUsu a ");
			// Left joins keep the user row even without an active unit or office assignment; the
			// unit and office columns then come back null.
			sentenciaSQL.append("Left Join SGUorUsu b  On b.siCodUsu=a.siCodUsu and b.siCodEst = 1 ");
			sentenciaSQL.append("Left Join SGOfiUsu c  On c.siCodUsu=a.siCodUsu and c.siCodEst = 1 and c.siCodMun = 1 ");
			sentenciaSQL.append("Left Join SGTabOfi d  On d.siCodOfi=c.siCodOfi and d.siCodEst = 1 and d.siCodMun = 1 ");
			sentenciaSQL.append("Left Join SGTabUOr e  On e.siCodUOr=b.siCodUOr and e.siCodMun = 1 ");
			sentenciaSQL.append("Where cLogUsu = ? and cPasUsu = ?");
			
			pstmt = cnx.prepareStatement(sentenciaSQL.toString());
			pstmt.setString(1, usuario);
			pstmt.setString(2, password);
			
			rs = pstmt.executeQuery();
			
			System.out.println("SQL ==>" +sentenciaSQL.toString());
			
			// A user with several active unit or office rows yields several rows, and each one
			// replaces the bean, so the last row read wins.
			while (rs.next()) {
			    sgMaeUsu = new SgMaeUsu();
			    // The int is narrowed to short, so codes outside -32768..32767 wrap, for example
			    // 40000 becomes -25536.
			    sgMaeUsu.setSiCodUsu((short)rs.getInt(1));
			    sgMaeUsu.setcLogUsu(rs.getString(2));
			    sgMaeUsu.setcNomUsu(rs.getString(3));
			    sgMaeUsu.setSiCodUOr(rs.getString(4));

			    // Columns 7 to 9 are the unit description, the parent unit code and the parent
			    // description from the subquery.
			    sgMaeUsu.setvDesUOr(rs.getString(7));
			    sgMaeUsu.setSiCodUOrP(rs.getString(8));
			    sgMaeUsu.setvDesUOrP(rs.getString(9));
			}
			
			return sgMaeUsu;
			
		} catch (SQLException e){
			System.out.println("SQLServerUtilDAO: obtenerUsuario(): SQLException: " +e);
			// On failure this returns null, or the bean built from the rows read before the error.
			return sgMaeUsu;
		} finally {
			DBCon.closeStatement(pstmt);
			DBCon.closeConnection(cnx);			
			DBCon.closeResultSet(rs);
		}
	}
	
	/**
	 * Metodo que retorna los perfiles de un usuario
	 * @param sicodmdu El modulo de entrada
	 * @param clogusu El usuario de entrada
	 * @return ArrayList<PerfilBean> Perfiles del usuario
	 */	
	@Override
	public ArrayList<PerfilBean> obtenerPerfil(String sicodmdu, String clogusu){
		Connection cnx = null;
		
		CallableStatement callableStatement = null;
		
		ResultSet rs = null;
		
		ArrayList<PerfilBean> lisPerfil = new ArrayList<PerfilBean>();
		
		PerfilBean perfilBean = null;
		
		// JDBC escape syntax for a stored procedure call with two positional parameters.
		String sqlCall = "{call SPSG_PERFILES_CONSULTAR(?,?)}";
		
		try {
			cnx = DBCon.getConnection("jdbc:sqlserver://172.29.55.37:1433;databaseName=SIAT001;user=UsrJavaSeguridad; password=CHANGE_ME");
			
			// Auto-commit is turned off so the catch block has a transaction to roll back.
			cnx.setAutoCommit(false);
			
			callableStatement = cnx.prepareCall(sqlCall);
			
			callableStatement.setString(1,sicodmdu);
			callableStatement.setString(2,clogusu);
			
			rs = callableStatement.executeQuery();
			
			while (rs.next()) {
				perfilBean = new PerfilBean();
				// Columns are read by label, so the procedure's result set must expose siCodMnu
				// and cDesMnu.
				perfilBean.setSicodmnu(rs.getString("siCodMnu"));
				perfilBean.setCdesmnu(rs.getString("cDesMnu"));
				
				lisPerfil.add(perfilBean);
				
				System.out.println("codigo ==>" +perfilBean.getSicodmnu() +" descripcion ==>" +perfilBean.getCdesmnu());				
			}			
			
			return lisPerfil;
			
		} 
		catch (SQLException e) {

			try {
				// The rollback has its own try block, so a failed rollback does not stop the
				// method from returning the list.
				cnx.rollback();
			} catch (SQLException e1) {
				System.out.println("Se suscito la siguiente al realizar rollbak  "+e);
			}
			System.out.println("Se suscito la siguiente excepcion "+e);
			// Returns the profiles collected before the error, which may be an empty list.
			return lisPerfil;
		}
		finally {
			DBCon.closeStatement(callableStatement);
			DBCon.closeConnection(cnx);
		}
	}
	
	/**
	 * Metodo que retorna una lista de opciones x modulo
	 * @param siCodMnu El codigo de menu de entrada
	 * @param cTipObj El tipo de objeto de entrada
	 * @return ArrayList<SgMaeOpc> lista de opciones
	 */	
	@Override
	public ArrayList<SgMaeOpc> obtenerOpcionesModulo(short siCodMnu, String cTipObj) throws SQLException {
		Connection cnx = null;
		
		CallableStatement callableStatement = null;
		
		ResultSet rs = null;
		
		ArrayList<SgMaeOpc> list = new ArrayList<SgMaeOpc>();
		
		SgMaeOpc sgMaeOpc = null;
		
		// Stored procedure called with a menu code and an object type.
		String sqlCall = "{call SPSE_AUDITORIA_LISTAROPCIONESMODULO(?,?)}";
		
		try {
			cnx = DBCon.getConnection("jdbc:sqlserver://172.29.55.37:1433;databaseName=SIAT001;user=UsrJavaSeguridad; password=CHANGE_ME");
			
			cnx.setAutoCommit(false);
			
			callableStatement = cnx.prepareCall(sqlCall);
			
			// The short menu code is widened to int for binding.
			callableStatement.setInt(1,siCodMnu);
			callableStatement.setString(2,cTipObj);
			
			rs = callableStatement.executeQuery();
			
			while (rs.next()) {
				sgMaeOpc = new SgMaeOpc();
				sgMaeOpc.setcNomObj(rs.getString("cNomObj"));
				sgMaeOpc.setiCodOpc(rs.getInt("iCodOpc"));
				sgMaeOpc.setcDesOpc(rs.getString("cDesOpc"));
				// iCodPad is read as an int, so a SQL NULL in that column becomes 0.
				sgMaeOpc.setiCodPad(rs.getInt("iCodPad"));
				
				list.add(sgMaeOpc);
			}
			
			return list;

		} 
		catch (SQLException e) {
			// This rollback is not wrapped, so its failure leaves the method as the declared
			// SQLException; otherwise the partial list is returned.
			cnx.rollback();
			System.out.println("Se suscito la siguiente excepcion "+e.getMessage());
			return list;
		} 
		finally {
			DBCon.closeStatement(callableStatement);
			DBCon.closeConnection(cnx);			
		}
	}
	
	/**
	 * Metodo que retorna una lista de usuarios
	 * @return ArrayList<SgMaeUsu> lista de usuarios
	 */	
	@Override
	public ArrayList<SgMaeUsu> buscarUsuariosXPerfil(String sicodmdu, String sicodmnu) {
		
		System.out.println("buscarUsuariosXPerfil ==>");
		
		Connection cnx = null;
		
		cnx = DBCon.getConnection("jdbc:sqlserver://172.29.55.37:1433;databaseName=SIAT001;user=UsrJavaSeguridad; password=CHANGE_ME");
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		StringBuilder sentenciaSQL;
		
		SgMaeUsu sgMaeUsu = null;
		
		ArrayList<SgMaeUsu> lisPerfil = new ArrayList<SgMaeUsu>();
		
		try{
			sentenciaSQL = new StringBuilder();
			// DISTINCT collapses the duplicates that the join chain produces when a user reaches
			// the same menu through several options or groups.
			sentenciaSQL.append(" select distinct");
			sentenciaSQL.append(" om.siCodMnu,mm.cDesMnu,mu.cNomUsu,mu.siCodUsu,mu.cLogUsu,mu.vApePat,mu.vApeMat,mu.vNombre");
			// The joins walk from option-menu links to options, menus, menu groups, groups,
			// user-group links and finally users.
			sentenciaSQL.append(" from SGOpcMnu om inner join SGMaeOpc mo");
			sentenciaSQL.append(" on om.iCodOpc = mo.iCodOpc");
			sentenciaSQL.append(" inner join SGMaeMnu mm");
			sentenciaSQL.append(" on om.siCodMnu = mm.siCodMnu");
			sentenciaSQL.append(" inner join SGMnuGru mg");
			sentenciaSQL.append(" on mg.siCodMnu = mm.siCodMnu");
			sentenciaSQL.append(" inner join SGMaeGru gr");
			sentenciaSQL.append(" on mg.siCodGru = gr.siCodGru");
			sentenciaSQL.append(" inner join SGUsuGru ug");
			sentenciaSQL.append(" on gr.siCodGru = ug.siCodGru");
			sentenciaSQL.append(" inner join SGMaeUsu mu");
			sentenciaSQL.append(" on ug.siCodUsu = mu.siCodUsu");
			// Filters by the module of the option and by the menu code.
			sentenciaSQL.append(" Where mo.siCodMdu = ? and om.siCodMnu = ?");
			
			pstmt = cnx.prepareStatement(sentenciaSQL.toString());
			// Both codes are bound as strings and left to the database to convert to the column
			// types.
			pstmt.setString(1, sicodmdu);
			pstmt.setString(2, sicodmnu);
			
			rs = pstmt.executeQuery();

			while (rs.next()) {
			    sgMaeUsu = new SgMaeUsu();
			    // Only the menu code, menu description and user name of the selected columns are
			    // copied into the bean.
			    sgMaeUsu.setSicodmnu(rs.getString("siCodMnu"));
			    sgMaeUsu.setCdesmnu(rs.getString("cDesMnu"));
			    sgMaeUsu.setCnomusu(rs.getString("cnomusu"));
			    
			    lisPerfil.add(sgMaeUsu);
			    
			    System.out.println("codigo ==>" +sgMaeUsu.getSicodmnu() +" descripcion ==>" +sgMaeUsu.getCdesmnu() +" usuario ==>" +sgMaeUsu.getCnomusu());
			}			
			
			// Empty when no user holds the menu through any group.
			return lisPerfil;			
			
		} catch (SQLException e){
			System.out.println("SQLServerUtilDAO: buscarUsuariosXPerfil(): SQLException: " +e);
			return lisPerfil;
		} finally {
			DBCon.closeStatement(pstmt);
			DBCon.closeConnection(cnx);			
			DBCon.closeResultSet(rs);
		}		
	}
	
	/**
	 * Metodo que retorna una lista de Perfiles X sistema
	 * @param sicodmdu Modulo al cuala pertenece el perfil
	 * @return ArrayList<PerfilBean> lista de perfiles
	 */
	@Override
	public ArrayList<PerfilBean> obtenerPerfilesXSistemal(String sicodmdu) {
		
		System.out.println("obtenerPerfilesXSistemal ==>");
		
		Connection cnx = null;
		
		cnx = DBCon.getConnection("jdbc:sqlserver://172.29.55.37:1433;databaseName=SIAT001;user=UsrJavaSeguridad; password=CHANGE_ME");
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		StringBuilder sentenciaSQL;
		
		PerfilBean perfilBean = null;
		
		ArrayList<PerfilBean> lisPerfil = new ArrayList<PerfilBean>();
		
		try{
			sentenciaSQL = new StringBuilder();
			// DISTINCT leaves one row per menu, however many of the module's options link to it.
			sentenciaSQL.append(" select distinct");
			sentenciaSQL.append(" om.siCodMnu,mm.cDesMnu");
			sentenciaSQL.append(" from SGOpcMnu om inner join SGMaeOpc mo");
			sentenciaSQL.append(" on om.iCodOpc = mo.iCodOpc");
			sentenciaSQL.append(" inner join SGMaeMnu mm");
			sentenciaSQL.append(" on om.siCodMnu = mm.siCodMnu");
			// The module code is the only filter, so every menu with at least one option in that
			// module is listed.
			sentenciaSQL.append(" Where mo.siCodMdu = ? ");			
			
			pstmt = cnx.prepareStatement(sentenciaSQL.toString());
			pstmt.setString(1, sicodmdu);
			
			rs = pstmt.executeQuery();

			while (rs.next()) {
				perfilBean = new PerfilBean();			    
				perfilBean.setSicodmnu(rs.getString("siCodMnu"));
				perfilBean.setCdesmnu(rs.getString("cDesMnu"));
				
				lisPerfil.add(perfilBean);
				
				System.out.println("codigo ==>" +perfilBean.getSicodmnu() +" descripcion ==>" +perfilBean.getCdesmnu());
			}			
			
			return lisPerfil;			
			
		} catch (SQLException e){
			System.out.println("SQLServerUtilDAO: obtenerPerfilesXSistemal(): SQLException: " +e);
			// Returns the menus read before the failure, or an empty list.
			return lisPerfil;
		} finally {
			DBCon.closeStatement(pstmt);
			DBCon.closeConnection(cnx);			
			DBCon.closeResultSet(rs);
		}		
	}	
}
