/*
 * Plain holder for currency, fees, print size, billing and act-display settings.
 */
package daltazo

final class Parametres {
    String devise
    Double honoraires
    Double taille
    String facturation
    String affichageactes
}
