/*
 * One node of a menu tree holding a URL, a display name and child nodes. Seguridad fills the
 * children recursively and gives each leaf an empty list, never null.
 */
package pe.gob.dravotra.seguridad.bean;

import java.util.List;

public  class MenuList{
  public MenuList(String urlview,String name,List<MenuList> submenu){
    this.UrlView=urlview;
    this.Name=name;
    this.SubMenu=submenu;
  }
  /**
   * The fields are public, so Seguridad reads Name and SubMenu directly as well as through the
   * getters.
   */
  public String UrlView;
    public String getUrlView() {
        return UrlView;
    }
    public void setUrlView(String urlView) {
        UrlView = urlView;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String Name;
    public List<MenuList> SubMenu;

    public List<MenuList> getSubMenu() {
        return SubMenu;
    }

    public void setSubMenu(List<MenuList> SubMenu) {
        this.SubMenu = SubMenu;
    }
  }
