/*
 * Grails domain class that persists a labelled catalogue of Acte records, both sorted by label.
 */
package daltazo

class Catalogue {

    String libelle

    static hasMany = [actes:Acte]

    static mapping = {
        id generator:'increment'
        sort libelle: 'asc'
        version false
        actes sort: 'libelle', order: 'asc'
    }

    static constraints = {
        libelle(nullable: true, maxSize: 50)

    }

    String toString() {
        // May return null, because the constraints allow a null label.
        libelle
    }

}
