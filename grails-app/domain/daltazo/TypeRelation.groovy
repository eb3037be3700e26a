/*
 * GORM entity for a labelled relation type that owns many Relation records.
 */
package daltazo

class TypeRelation {

   static hasMany = [relations : Relation]
      
   String libelle
  
   static mapping = {
	   id (generator:'increment')
	   version false
   }

   static constraints = {
	   libelle  (maxSize : 50)
   }
   
   public String toString(){
	   return libelle
   }
}
