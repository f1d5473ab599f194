/*
 * Prints the encriptar result for a fixed user name and password.
 */
package pe.gob.dravotra.seguridad.controller;

import pe.gob.dravotra.seguridad.util.Encriptacion;

public class PruebaHash {
 public static void main(String args[]){
    System.out.println(Encriptacion.encriptar("USRPRUEBA","<PASSWORD>"));
 }
}
