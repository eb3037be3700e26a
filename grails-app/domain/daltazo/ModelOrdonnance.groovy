/*
 * Grails domain entity for a required, labelled template owning many ModelPrescription records,
 * loaded in id order.
 */
package daltazo

import grails.persistence.Entity

@Entity
class ModelOrdonnance  {

    static hasMany = [
        modelPrescriptions: ModelPrescription
    ]

    String libelle

    static constraints = {
        libelle nullable:false, maxSize: 100
    }

    static mapping = {
        id generator:'increment'
        version false
        modelPrescriptions sort: 'id'
    }

    String toString() { libelle }
}
