/*
 * GORM domain entity holding an optional string value owned by a ListeValeurs, listed by ascending
 * id.
 */
package daltazo

class ValeurType{
  String valeurType
  ListeValeurs listeValeurs
  
  static belongsTo=[ListeValeurs]
  
  static mapping={
    id(generator:'increment')
    sort id:'asc'
    version false

  }
  static constraints = {
    valeurType(nullable: true)
  }
  /**
   * A null owner or value is rendered as the text "null".
   */
  String toString(){
      "${listeValeurs} : ${valeurType}"
  }
}
