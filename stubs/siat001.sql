-- Reemplazo de la base SQL Server SIAT001 para H2 en modo SQL Server (MODE=MSSQLServer), usado por
-- las pruebas y el ejemplo. Crea las tablas que nombran las consultas de SqlSeguridadDAO, solo con
-- las columnas que el codigo lee, escribe o une, los dos procedimientos que llama el DAO (alias Java
-- de H2) y unas filas de muestra. La contraseña de los dos usuarios es <PASSWORD>; cPasUsu guarda
-- Encriptacion.encriptar(login, contraseña).

DROP ALL OBJECTS;

CREATE TABLE SGMaeUsu (siCodUsu SMALLINT PRIMARY KEY, cLogUsu VARCHAR(20), cPasUsu VARCHAR(64),
	cNomUsu VARCHAR(100), vApePat VARCHAR(50), vApeMat VARCHAR(50), vNombre VARCHAR(50));
CREATE TABLE SGTabUOr (siCodUOr SMALLINT PRIMARY KEY, siCodUOrR SMALLINT, vDesUOr VARCHAR(100),
	siCodUORP SMALLINT, siCodMun SMALLINT);
CREATE TABLE SGUorUsu (siCodUsu SMALLINT, siCodUOr SMALLINT, siCodEst SMALLINT);
CREATE TABLE SGTabOfi (siCodOfi SMALLINT PRIMARY KEY, siCodEst SMALLINT, siCodMun SMALLINT);
CREATE TABLE SGOfiUsu (siCodUsu SMALLINT, siCodOfi SMALLINT, siCodEst SMALLINT, siCodMun SMALLINT);
CREATE TABLE SGMaeOpc (iCodOpc INT PRIMARY KEY, siCodMdu SMALLINT, cDesOpc VARCHAR(100),
	cNomObj VARCHAR(100), iCodPad INT, cTipObj VARCHAR(1));
CREATE TABLE SGMaeMnu (siCodMnu SMALLINT PRIMARY KEY, cDesMnu VARCHAR(100));
CREATE TABLE SGOpcMnu (siCodMnu SMALLINT, iCodOpc INT);
CREATE TABLE SGMaeGru (siCodGru SMALLINT PRIMARY KEY);
CREATE TABLE SGMnuGru (siCodMnu SMALLINT, siCodGru SMALLINT);
CREATE TABLE SGUsuGru (siCodUsu SMALLINT, siCodGru SMALLINT);

-- Perfiles (siCodMnu) del usuario con login cLogUsu que tienen opciones en el modulo siCodMdu
CREATE ALIAS SPSG_PERFILES_CONSULTAR AS $$
java.sql.ResultSet consultar(java.sql.Connection cnx, String siCodMdu, String cLogUsu) throws java.sql.SQLException {
	java.sql.PreparedStatement pstmt = cnx.prepareStatement("select distinct mm.siCodMnu, mm.cDesMnu"
		+ " from SGOpcMnu om inner join SGMaeOpc mo on om.iCodOpc = mo.iCodOpc"
		+ " inner join SGMaeMnu mm on om.siCodMnu = mm.siCodMnu"
		+ " inner join SGMnuGru mg on mg.siCodMnu = mm.siCodMnu"
		+ " inner join SGMaeGru gr on mg.siCodGru = gr.siCodGru"
		+ " inner join SGUsuGru ug on gr.siCodGru = ug.siCodGru"
		+ " inner join SGMaeUsu mu on ug.siCodUsu = mu.siCodUsu"
		+ " where mo.siCodMdu = ? and mu.cLogUsu = ? order by mm.siCodMnu");
	pstmt.setString(1, siCodMdu);
	pstmt.setString(2, cLogUsu);
	return pstmt.executeQuery();
}
$$;

-- Opciones del perfil siCodMnu cuyo tipo de objeto es cTipObj
CREATE ALIAS SPSE_AUDITORIA_LISTAROPCIONESMODULO AS $$
java.sql.ResultSet listar(java.sql.Connection cnx, int siCodMnu, String cTipObj) throws java.sql.SQLException {
	java.sql.PreparedStatement pstmt = cnx.prepareStatement("select mo.cNomObj, mo.iCodOpc, mo.cDesOpc, mo.iCodPad"
		+ " from SGOpcMnu om inner join SGMaeOpc mo on om.iCodOpc = mo.iCodOpc"
		+ " where om.siCodMnu = ? and mo.cTipObj = ? order by mo.iCodOpc");
	pstmt.setInt(1, siCodMnu);
	pstmt.setString(2, cTipObj);
	return pstmt.executeQuery();
}
$$;

INSERT INTO SGMaeUsu (siCodUsu, cLogUsu, cPasUsu, cNomUsu, vApePat, vApeMat, vNombre) VALUES
	(1, 'USRPRUEBA', 'bed735b292424e17767dbb81077f245d729d234136bde9e08416e62aa520e2fc', 'PEREZ ROJAS JUAN', 'PEREZ', 'ROJAS', 'JUAN'),
	(2, 'USRCONSULTA', '2a6bc4d838972f91585ebdb290450931300dfaa187b4652ba1d79a0be35cb492', 'QUISPE MAMANI ANA', 'QUISPE', 'MAMANI', 'ANA');
INSERT INTO SGTabUOr (siCodUOr, siCodUOrR, vDesUOr, siCodUORP, siCodMun) VALUES
	(1, 1, 'DIRECCION REGIONAL', NULL, 1),
	(2, 2, 'OFICINA DE INFORMATICA', 1, 1);
INSERT INTO SGUorUsu (siCodUsu, siCodUOr, siCodEst) VALUES (1, 2, 1);

-- Modulo 1 con los perfiles 1 y 2; el perfil 3 es del modulo 2
INSERT INTO SGMaeMnu (siCodMnu, cDesMnu) VALUES (1, 'ADMINISTRADOR'), (2, 'CONSULTA'), (3, 'TRAMITE');
INSERT INTO SGMaeOpc (iCodOpc, siCodMdu, cDesOpc, cNomObj, iCodPad, cTipObj) VALUES
	(1, 1, 'Seguridad', '#', 0, '1'),
	(2, 1, 'Usuarios', '/seguridad/usuarios.jsf', 1, '1'),
	(3, 1, 'Perfiles', '/seguridad/perfiles.jsf', 1, '1'),
	(4, 1, 'Reportes', '/reportes.jsf', 0, '1'),
	(5, 1, 'Exportar', 'btnExportar', 4, '2'),
	(6, 2, 'Expedientes', '/tramite/expedientes.jsf', 0, '1');
INSERT INTO SGOpcMnu (siCodMnu, iCodOpc) VALUES (1, 1), (1, 2), (1, 3), (1, 4), (1, 5), (2, 4), (3, 6);
INSERT INTO SGMaeGru (siCodGru) VALUES (1);
INSERT INTO SGMnuGru (siCodMnu, siCodGru) VALUES (1, 1), (2, 1);
INSERT INTO SGUsuGru (siCodUsu, siCodGru) VALUES (1, 1), (2, 1);
