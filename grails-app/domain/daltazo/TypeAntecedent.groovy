/*
 * Grails domain category, labelled in at most 50 characters, grouping many Antecedent records.
 */
package daltazo

class TypeAntecedent {
    String libelle

    static hasMany = [antecedents: Antecedent]
    /**
     * Ids use the increment generator; without a version column, concurrent edits go undetected.
     */
    static mapping = { id(generator: 'increment'); version(false)}
    static constraints = {libelle(maxSize: 50)}

    String toString() {
        return libelle
    }
}
