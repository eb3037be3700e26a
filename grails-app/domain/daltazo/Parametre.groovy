/*
 * GORM domain class persisting one named setting: a key cle with optional numeric, text and date
 * values.
 */
package daltazo

class Parametre {
	
	String cle
	Double numVal
	String textVal
	Date dateVal
	Double numVal2
	
	/**
	 * Increment-generated ids and no version column.
	 */
	static mapping = {
		 id generator:'increment'
		 version false
	 }
	 static constraints = {
		 cle(maxSize: 50)
		 numVal(nullable:true, scale: 17)
		 textVal(nullable:true)
		 dateVal(nullable:true, maxSize: 13)
		 numVal2(nullable:true, scale: 17)
		 
	 }
	 String toString() {
		 cle
	 }
}
