/*
 * Grails domain entity holding a required title, an optional template text of up to 2500
 * characters and an optional print size.
 */
package daltazo

import grails.persistence.Entity

@Entity
class ModeleFiche {
    String titre
    String modele
    String tailleImpression

    /**
     * Ids come from incrementing the highest stored id, and with no version column, concurrent
     * edits are not detected.
     */
    static mapping = {
        id generator: 'increment'
        version false
    }

    static constraints = {
        titre (blank:false)
        modele (nullable: true, maxSize: 2500)
        tailleImpression(nullable: true)
    }

    public String toString () {
        titre
    }
}
