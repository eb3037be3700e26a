/*
 * Grails domain class that stores a contact's name, specialty, phone numbers, address and web
 * details, each contact tied to a required TypeContact. The constraints cap every text field's
 * length and allow every field except nom and type to be null. The mapping uses increment ids, has
 * no version column and sorts by nom by default. toString returns nom, so the contact's name is
 * its text form.
 */
package daltazo

class Contact {
    /** Le nom complet du contact */
    String nom
    /** Son domaine de specialite */
    String specialite

    /** La liste des numeros de telephone */
    String tel
    /**
     * tel2 and fax share tel's 20-character limit and may be null.
     */
    String tel2
    String fax
    /** Detail de son adresse */
    String adresse
    /**
     * ville and pays are limited to 25 characters, much less than adresse's 400.
     */
    String ville
    String pays
    /** Les liens vers son plan sur google map ou wikipedia. */
    String localisation

    /** L'adresse e-mail */
    String email
    /** L'adresse du site web */
    String web

    /** Le type de contact. */
    TypeContact type

    /**
     * Le contact appartient a un type de contact
     */
    static belongsTo = [TypeContact]

    /**
     * Donne la liste des contraintes pour cette classe
     */
    static constraints = {
        //la categorie ne doit pas etre vide
        type(nullable: false)
        //le nom ne doit pas etre vide
        nom(blank:false, maxSize:100)
        specialite(maxSize:100, nullable: true)
        //les contraintes sur les numeros de telephones
        tel(maxSize:20, nullable: true)
        tel2(maxSize:20, nullable: true)
        fax(maxSize:20, nullable: true)
        //l'adresse doit etre ok
        adresse(maxSize:400, nullable: true)
        ville(maxSize:25, nullable: true)
        pays(maxSize:25, nullable: true)
        localisation(maxSize:1000, nullable: true)
        //les adresses electroniques
        email(maxSize:75, nullable: true)
        web(maxSize:75, nullable: true)
    }

    /**
     * Donne la liste des mappings pour cette classe
     */
    static mapping = {
        //la cle primaire est un entier auto-incremente
        id generator: 'increment'
        //cette table n'a pas un systeme de version
        version false
        //tous les contacts sont tries selon le nom
        sort "nom"
    }

    /**
     * Cette methode permet d'avoir une presentation textuelle simple
     * de n'importe quel objet de cette classe
     */
    String toString() {
        // Returns null if nom is unset, although validation rejects a null or blank nom before
        // saving.
        nom
    }
}
