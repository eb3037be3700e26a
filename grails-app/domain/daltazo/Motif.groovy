/*
 * Grails domain entity holding one required label, listed alphabetically by default, with no
 * optimistic-locking version column.
 */
package daltazo

class Motif {

    String libelle

    static mapping = {
        id generator: 'increment'
        sort libelle: 'asc'
        version false
    }

    static constraints = {
        libelle nullable: false, maxSize: 100
    }

    @Override
    public String toString() {
        return libelle
    }
}
