/*
 * Persisted entity with a required label, up to 100 characters, and an optional exam type.
 */
package daltazo

class TypeCas {

    String libelle
    String examenType

    static mapping = {
        id (generator: 'increment')
        version false
    }

    static constraints = {
        libelle(nullable:false, maxSize: 100)
        examenType(nullable:true, maxSize: 500)
    }

    @Override
    String toString() {
        return libelle
    }

}
