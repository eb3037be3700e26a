/*
 * A persisted domain class for a dated prescription sheet owned by a visit, holding its
 * prescriptions loaded in id order and giving readable summaries.
 */
package daltazo

// une liste de prescriptions liée à une visite
class Ordonnance {
	static hasMany = [prescriptions: Prescription]
	static belongsTo = [ Visite ]

    /**
     * Ids come from an incrementing counter, and there is no version column.
     */
    static mapping = {
        id generator: 'increment'
        version false
		prescriptions sort: 'id'
   }

	Visite visite
   	Date dateEdition

	String toString() {
		"Ordonnance du : ${dateEdition.format('dd/MM/yy')} ${visite.motif}"
	}

	/**
	 * Joins the prescriptions' text with ", ", for example "A, B", and returns an empty string
	 * when there are none.
	 */
	String toStringSuite() {
		String ret = ""
		for (Prescription p: prescriptions) {
				if (ret.length() == 0) {
					ret += p
				}
				else {
					ret += ", " + p
				}
		}
		return ret
	}

}
