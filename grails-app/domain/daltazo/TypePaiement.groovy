/*
 * Grails domain class for a payment-type lookup table, where each row holds one label and links to
 * many Reglement records.
 */
package daltazo

/**
 * TypePaiement est une table référente permettant de catégoriser la provenance des données
 * en terme de moyen de paiement.
 **/
class TypePaiement {
    
    /**
     * Libélé du type de paiement
     **/
    String libelle
    
    /**
     * Gives each payment type a reglements collection of Reglement.
     */
    static hasMany = [reglements: Reglement]

    static mapping = {
        // Génération de l'id par incrément
        id generator:'increment'
        // Pas de versions dans la table
        version false
    }

    /**
     * Labels over 50 characters fail validation.
     */
    static constraints = {
        libelle (maxSize: 50)
    }

    /**
     * Redéfinition de toString pour retourner le libelle
     **/
    String toString() {
        // Returns null when libelle is unset.
        return libelle
    }
}
