/*
 * Wraps SeguridadService for credential checks, user lookup, profile and user lists, and menu
 * building, creating a new service for each call. Passwords are first passed with the user name
 * through Encriptacion.encriptar, and only that result reaches the service. Each Exception is
 * caught and printed, so callers get false, a blank bean or an empty or partial list instead.
 */
package pe.gob.dravotra.seguridad.controller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import pe.gob.dravotra.seguridad.bean.MenuList;
import pe.gob.dravotra.seguridad.bean.PerfilBean;
import pe.gob.dravotra.seguridad.bean.SgMaeOpc;
import pe.gob.dravotra.seguridad.bean.SgMaeUsu;
import pe.gob.dravotra.seguridad.servicio.SeguridadService;
import pe.gob.dravotra.seguridad.util.Encriptacion;

public class Seguridad {
	private static Logger depurador = Logger.getLogger(Seguridad.class.getName());

	/**
	 * Returns true only when the service matches the user name with the encrypted password. An
	 * exception in either step leaves the result false.
	 */
	public boolean verificarExistencia(String usuario, String password){
		System.out.println("verificarExistencia ==>");
		SeguridadService seguridadService = new SeguridadService();
		boolean existe=false;
	
		try{
			password = Encriptacion.encriptar(usuario, password);
			existe = seguridadService.verificarExistencia(usuario, password);
			if (existe) {
				System.out.println("USUARIO EXISTE " + existe);
			} else {				
				System.out.println("NO EXISTE ==>" + existe);
			}
		}catch(Exception e){
			System.out.println("ERROR ==>" + e);
		}	
		return existe;
	}

	/**
	 * When the check fails, or throws before the lookup, the freshly built SgMaeUsu with all
	 * fields null is returned. Callers should test a field such as getSiCodUsu rather than the
	 * reference.
	 */
	public SgMaeUsu obtenerUsuario(String usuario, String password){
		boolean existe=false;		
		SgMaeUsu sgMaeUsu = new SgMaeUsu();
		SeguridadService seguridadService = new SeguridadService();
		try{
			password = Encriptacion.encriptar(usuario, password);		
			existe = seguridadService.verificarExistencia(usuario, password);
			System.out.println();
			if (existe) {
				sgMaeUsu = seguridadService.obtenerUsuario(usuario, password);
			}
			System.out.println("");
			System.out.println("DATOS DEL USUARIO ");
			System.out.println("getSiCodUsu ==>" + sgMaeUsu.getSiCodUsu());
			System.out.println("getcLogUsu ==>" + sgMaeUsu.getcLogUsu());
			System.out.println("getcNomUsu ==>" + sgMaeUsu.getcNomUsu());
			System.out.println("getSiCodUOr ==>" + sgMaeUsu.getSiCodUOr());
			System.out.println("getvDesUOr ==>" + sgMaeUsu.getvDesUOr());
			System.out.println("getSiCodUOrP ==>" + sgMaeUsu.getSiCodUOrP());
			System.out.println("getvDesUOrP ==>" + sgMaeUsu.getvDesUOrP());
			System.out.println("");			
		}catch(Exception e){
			System.out.println("ERROR ==>" + e);
		}
		return sgMaeUsu;
	}

	public ArrayList<PerfilBean> obtenerPerfil(String sistema, String usuario){
		ArrayList<PerfilBean> listPerfil = new ArrayList<PerfilBean>();		
		SeguridadService seguridadService = new SeguridadService();

		try {
			listPerfil = seguridadService.obtenerPerfil(sistema, usuario);
		} catch (Exception e) {
			System.out.println("ERROR ==>" + e);
		}
		return listPerfil;
	}

	/**
	 * Returns an empty list on a credential mismatch or any exception. sicodmnu and the fixed "1"
	 * select the option rows, which are then shaped into the tree and printed.
	 */
	public List<MenuList> obtenerMenu(String usuario, String password, short sicodmnu){
		List<MenuList> listMenuList = new ArrayList<MenuList>();
		try {
			SeguridadService seguridadService = new SeguridadService();
			password = Encriptacion.encriptar(usuario, password);
			boolean existe = seguridadService.verificarExistencia(usuario, password);
			if(existe){
				ArrayList<SgMaeOpc> listOpcionesModulo = seguridadService.obtenerOpcionesModulo(sicodmnu, "1");
				listMenuList = GenerarMenu2(listOpcionesModulo);
				MenuList menuMain;
				for(int i=0; i<listMenuList.size(); i++){
					menuMain = listMenuList.get(i);
					System.out.println("MENU PADRE ==>" + menuMain.getName() + " url ==>" + menuMain.getUrlView());
					// getSubMenu is never null here, since GenerarSubMenu2 returns a list,
					// possibly empty, for every node.
					for(int j = 0; j < menuMain.getSubMenu().size(); j++){
						System.out.println("\tMENU HIJO  ==>" + menuMain.SubMenu.get(j).Name );
					}
				}
				return listMenuList;
			}
		} catch (Exception e) {
			System.out.println("ERROR ==>" + e);
		}
		return listMenuList;
	}	
	
	/* genera menu recursivamente */
	public List<MenuList> GenerarMenu2(ArrayList<SgMaeOpc> listOpcionesModulo){
		ArrayList<MenuList> lstMenuList = new ArrayList<MenuList>();
		try{
			SgMaeOpc sgMaeOpc = null;
			Iterator<SgMaeOpc> itr = listOpcionesModulo.iterator();
			while(itr.hasNext()){
				sgMaeOpc = itr.next();
				// Unboxing a null iCodPad throws NullPointerException, and the catch then returns
				// the roots gathered so far.
				if(sgMaeOpc.getiCodPad()==0){
					String urlAction = sgMaeOpc.getcNomObj();
					lstMenuList.add( new MenuList(urlAction, sgMaeOpc.getcDesOpc(), GenerarSubMenu2( listOpcionesModulo, sgMaeOpc ) ) );
				}
			}
			return lstMenuList;
		}catch(Exception e){
			System.out.println("ERROR ==>" + e);
		}
		return lstMenuList;
	}
	
	/**
	 * Collects, in list order, each row whose iCodPad equals sObj's iCodOpc and recurses into it,
	 * scanning the whole list once per node. A row reachable again from itself recurses until
	 * StackOverflowError, which the catch of Exception does not stop.
	 */
	public List<MenuList> GenerarSubMenu2(ArrayList<SgMaeOpc> listOpcionesModulo, SgMaeOpc sObj){
		ArrayList<MenuList> lstSubMenu = new ArrayList<MenuList>();
		SgMaeOpc sgMaeOpc = null;
		try{
			Iterator<SgMaeOpc> itr = listOpcionesModulo.iterator();
			while(itr.hasNext()){
				sgMaeOpc = itr.next();
				// A null iCodPad throws here. The catch ends only this level, which returns the
				// children found so far to its caller.
				if(sgMaeOpc.getiCodPad().equals(sObj.getiCodOpc())){
					String urlAction = sgMaeOpc.getcNomObj();
					lstSubMenu.add( new MenuList(urlAction, sgMaeOpc.getcDesOpc(), GenerarSubMenu2( listOpcionesModulo, sgMaeOpc) ) );
				}
			}
			return lstSubMenu;
		}catch(Exception e){
			System.out.println("ERROR ==>" + e);
		}
		return lstSubMenu;
	}
	
	public ArrayList<SgMaeUsu> buscarUsuariosXPerfil(String sistema, String perfil){
		ArrayList<SgMaeUsu> lst_usuarioXPerfil = new ArrayList<SgMaeUsu>();
		SeguridadService seguridadService = new SeguridadService();
		try {
			lst_usuarioXPerfil = seguridadService.buscarUsuariosXPerfil(sistema,perfil);
		} catch (Exception e) {
			System.out.println("ERROR ==>" + e);
		}
		return lst_usuarioXPerfil;
	}

	public ArrayList<PerfilBean> obtenerPerfilesXSistemal(String sistema){
		ArrayList<PerfilBean> lst_perfilesXSistema = new ArrayList<PerfilBean>();
		SeguridadService seguridadService = new SeguridadService();
		try {
			lst_perfilesXSistema = seguridadService.obtenerPerfilesXSistemal(sistema);
		} catch (Exception e) {
			System.out.println("ERROR ==>" + e);
		}
		return lst_perfilesXSistema;		
	}
	
}
