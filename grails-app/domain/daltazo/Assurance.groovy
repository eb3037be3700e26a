/*
 * Grails domain entity with a required label of at most 50 characters, listed and displayed by
 * that label.
 */
package daltazo

class Assurance {

    String libelle

    /**
     * Without a version column, Grails applies no optimistic locking to this entity.
     */
    static mapping = {
        
        id generator:'increment'
        sort libelle:"asc"
        version false
    }

    static constraints = {
        libelle maxSize:50,nullable:false
    }

    @Override
    String toString(){
        return libelle
    }
}
