/*
 * GORM domain class holding a unique code and its ValeurType entries, which load sorted by
 * ascending id.
 */
package daltazo

/**
 * ListeValeurs est une classe de liste de valeurs possibles.
 */
class ListeValeurs {
	String code
	static hasMany = [valeursTypes:ValeurType]
	
	static mapping = {
		id generator:'increment'
		valeursTypes sort:'id', order:'asc'
		version  false
	}
	
	/**
	 * Validation fails if the code is blank or already used by another list.
	 */
	static constraints = {
		code blank:false, unique:true
	}
	
	/**
	* Retourne la représentation textuelle d'une liste de valeurs.
	* @return code Le code de la liste de valeurs
	*/
	def String toString(){
		return code
	}
}
