/*
 * GORM entity storing an optional label, linked to many Cas records that own it.
 */
package daltazo

import grails.persistence.Entity

@Entity
class Diagnostique {

    String libelle

    static hasMany = [cas: Cas]
    static belongsTo = Cas

    /**
     * No version column, so updates skip optimistic locking checks.
     */
    static mapping = {
        id generator: 'increment'
        version false
    }

    static constraints = {
        libelle nullable: true
    }

    String toString(){
        libelle
    }
}
