/*
 * Persisted domain entity with increment-generated ids, no optimistic-locking version column, and
 * default listing by ordre ascending; only libelle is required.
 */
package daltazo

class TypeMesure {

    String libelle
    String unite
    Integer ordre
    String couleurs

    static mapping = {
        id generator: 'increment'
        version false
        sort ordre: "asc"
    }

    static constraints = {
        libelle nullable: false, maxSize: 100
        unite nullable: true
        ordre nullable: true
        couleurs nullable: true
    }

    String toString(){
        // A null unite, which the constraints allow, renders as the word null inside the
        // parentheses.
        return "${libelle} (${unite})"
    }
}
