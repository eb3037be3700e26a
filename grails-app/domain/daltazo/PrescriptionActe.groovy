/*
 * GORM entity recording an act prescribed within a case, with its dates, price and result; only
 * cas and datePrescription are required.
 */
package daltazo

import grails.persistence.Entity

@Entity
class PrescriptionActe {
    Double valeur
    String texte
    Visite visite
    Cas cas
    Acte acte
    Date datePrescription
    Date dateRealisation
    Double prix
    String resultat

    static belongsTo = [Acte, Cas]

    static mapping = {
        id generator: 'increment'
        version false
    }

    static constraints = {
        acte nullable: true
        texte nullable: true, maxSize: 500
        visite nullable: true
        dateRealisation nullable: true
        prix nullable: true
        resultat nullable: true
        valeur nullable: true
    }

    String toString() {
        // An empty or null resultat adds nothing; texte "NFS" with resultat "normal" gives
        // "NFS[normal]".
        texte + (resultat ? "[" + resultat + "]" : '')
    }
}
