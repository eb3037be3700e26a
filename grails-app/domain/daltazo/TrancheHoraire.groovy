/*
 * Grails domain entity holding a time-slot label and its display position.
 */
package daltazo

class TrancheHoraire {

    String horaire
    int ordre

    static constraints = {
        horaire nullable: false
        ordre nullable: false
    }

    /**
     * Queries default to ascending ordre; no version column means no optimistic locking.
     */
    static mapping = {
        id generator:'increment'
        version false
        sort ordre: 'asc'
    }

    String toString() {
        horaire
    }
}
