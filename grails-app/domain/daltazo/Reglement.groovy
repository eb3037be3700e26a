/*
 * Grails domain class recording one payment against a visit, with date, amount and payment type,
 * listed newest first.
 */
package daltazo

class Reglement {
	
	Date datePaiement
	String remarque
	Double valeur
	
	TypePaiement typePaiement
	Visite visite
	User comptabilisePour

	static belongsTo = [TypePaiement, Visite]
	
    static mapping = {
		id generator: "increment"
		sort datePaiement: "desc"
		version false
	}
	
	static constraints = {
		datePaiement maxSize: 13
		remarque nullable: true
		valeur nullable: false, scale: 17
		visite nullable: false
		comptabilisePour nullable:true
	}

	@Override
	public String toString() {
		"${valeur}${AppParams.devise} (${datePaiement.format('dd/MM/yy')})"
	}
}
