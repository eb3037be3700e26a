/*
 * Grails domain entity for a titled file path with an optional comment, owned by a Cas, with no
 * version column for locking.
 */
package daltazo

class Document {
	String libelle
    String chemin
    String commentaire
    
    Cas cas //parent
    
    static belongsTo = [Cas]
    
	static mapping = {
        //forcer le mode 'increment' pour l'id
        id generator:'increment'
        version false
	}
	
	static constraints = {
        libelle(blank: false)
        chemin(blank: false, maxSize:100)
        commentaire(nullable: true, maxSize:500)
        
	}
	
	/**
	 * Shows the libelle, which constraints forbid being blank.
	 */
	String toString(){libelle}
}
