/*
 * Grails domain entity for a priced act owned by a catalogue and linked to many prescription
 * entries; queries default to sorting by libelle ascending.
 */
package daltazo

import grails.persistence.Entity

@Entity
class Acte {

    String libelle
    Catalogue catalogue
    Double prix = 0.0
    String impact
    String cadre
    String code
    static hasMany = [prescriptionsActes: PrescriptionActe]
    static belongsTo = [Catalogue]
    /**
     * With version false, GORM keeps no optimistic locking, so concurrent saves of one act
     * overwrite each other.
     */
    static mapping = {
        id generator: 'increment'
        sort libelle : 'asc'
        version false
    }

    static constraints = {
        libelle(blank: false, maxSize: 50)
        catalogue nullable: false
        prix nullable: false
        impact nullable: true
        cadre nullable: true
        code nullable: true
    }
    @Override
    String toString() {
        return libelle
    }
}
