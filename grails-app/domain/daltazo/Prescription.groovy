/*
 * Stores one prescription text and its prise text under an owning Ordonnance, with increment ids
 * and no version column.
 */
package daltazo

import grails.persistence.Entity

@Entity
class Prescription {
    String prescription
    String prise
    Ordonnance ordonnance

    static belongsTo = [Ordonnance]

    static mapping = {
        id generator:'increment'
        version false
    }
    static constraints = {
        prescription nullable: true, maxSize: 300
        prise nullable: true, maxSize: 300
    } 

    String toString() {
        // A null prise becomes empty, but a null prescription still prints as "null".
        return "${prescription} ${prise?:''}"
    }
}
