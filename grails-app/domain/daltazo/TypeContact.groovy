/*
 * Persistent contact category: a label of up to 50 characters, linked to many Contact records.
 */
package daltazo

import grails.persistence.Entity

@Entity
class TypeContact {

    String libelle

    static hasMany = [contacts:Contact]

    /**
     * Without a version column, concurrent updates are not detected by optimistic locking.
     */
    static mapping = {
        id generator: 'increment'
        version false
    }

    static constraints = {
        libelle maxSize: 50
    }

    @Override
    String toString() {
        return libelle
    }
}
