/*
 * Grails domain class for a visit that belongs to a Cas and holds its clinical notes, fee, state
 * and child payments, prescriptions, acts and sheets. The payment helpers chain together: regle()
 * sums the payments, reste() subtracts that sum from honoraires, and restesAPayerStr() wraps the
 * result for display.
 */
package daltazo

/**
 Classe représentant une visite
 */
class Visite {
	/** Indique s'il s'agit d'une visite de controle (false -> Primo Visite)*/
	Boolean control
	/**Date de la visite*/
	Date dateVisite	
	/**Motif de la visite*/
	String motif
	/**Elements de l'interrogatoire*/
	String interogatoire
	/**Elements de l'examen clinique*/
	String examenClinique
	/**Conclusions*/
	String conclusions
	/**Notes diverses*/
	String notes
	/**Honoraires*/
	Double honoraires
	// Etat de la visite
	String etat
	Date dateCloture
	
	/** Association avec le cas*/
	Cas cas
	
	static hasMany = [reglements : Reglement, ordonnances : Ordonnance, prescriptionsActes : PrescriptionActe, fiches : Fiche]
	static belongsTo = [Cas] //a visit belongs to a file
	/**
	 * Ids come from the increment generator, and there is no version column for optimistic
	 * locking.
	 */
	static mapping = {
		id generator:'increment'
		version false
		
		sort dateVisite: 'desc'
		reglements sort: 'datePaiement'
	}
	
    static constraints = {
		cas(nullable:false)
		dateVisite(maxSize:13)
		control(nullable:false)
		motif(nullable:true,maxSize:100)
		interogatoire(nullable:true,maxSize:500)
		examenClinique(nullable:true,maxSize:500)
		conclusions(nullable:true,maxSize:500)
		notes(nullable:true,maxSize:20000)
		honoraires(nullable:false)
		etat(nullable:false)
		dateCloture(nullable:true)
    }
	
	String toString(){
		// Two spaces separate the date from the time, and the motif follows a single space.
		def ret = "" + dateVisite?.format("dd/MM/yyyy  HH:mm") + " "
		ret = ret + (motif ? motif:'')
		return ret
	}
	
	String toStringSuite(){
		return (examenClinique ? "Examen :" + examenClinique : "")+(conclusions ? " / Conclusions :" + conclusions : "")
	}
	
	// quelle est la part réglée ?
	double regle(){
		def regle = 0
		for (Reglement r in reglements) {
			// By Groovy truth, payments with a null or zero valeur are skipped.
			if (r.valeur) {
				regle += r.valeur
			}
		}
		return regle
	}
	
	// Quel est le reste ?
	double reste(){
		// Example: fees of 50 with payments of 20 and 10 leave 20.
		return honoraires - regle()
	}
	
	// le reste, formaté pour affichage
	String restesAPayerStr(){
		return "[" + reste() + "]" 
	}
	
	// Les actes réalisés uniquement
	List actesRealises(){
		List ret = new ArrayList()
		for (PrescriptionActe pa in prescriptionsActes) {
			// An act counts as performed only once its dateRealisation is set.
			if (pa.dateRealisation) {
				ret.add(pa)
			}
		}
		return ret
	}
	
}
