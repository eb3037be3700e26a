/*
 * Holds application settings as static fields shared across the program, unset until assigned.
 */
package daltazo

final class AppParams {

    def messageSource
    static String edition 
    static String database 
    static String devise
    static String tailleImpression
    static String facturation

    /**
     * Both Doubles start null, not zero.
     */
    static Double honorairesDefaut, affichageactes

    static String appName = "daltazo"

}
