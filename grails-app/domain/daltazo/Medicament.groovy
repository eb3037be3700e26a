/*
 * Grails domain class for a medicament, with incrementing ids, no version column, and length
 * limits on its text fields.
 */
package daltazo

class Medicament {

    //ID
    String nom
    String classe
    String dci

    //General
    String formeDosage
    String pg

    static mapping = {
        id generator: 'increment'
        version false
    }

    static constraints = {
        nom nullable: false, maxSize: 100
        dci nullable: true, maxSize: 100
        formeDosage nullable: true, maxSize: 200
        classe nullable: true, maxSize: 200
    }

    @Override
    String toString() {
        // A null dci or classe shows as the text "null" in this string.
        return "${nom}(${dci}) ${classe}"
    }
}
