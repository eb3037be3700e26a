/*
 * Persisted entity storing a label of at most 50 characters, with many associated Cas records.
 */
package daltazo

import grails.persistence.Entity

@Entity
class Etat {

    String libelle

    static hasMany = [cases: Cas]

    static mapping = {
        id generator : 'increment'
        version false
    }
    static constraints = {
        libelle maxSize: 50
    }

    /**
     * Displays as its bare label.
     */
    @Override
    String toString() {
        return libelle
    }
}
