/*
 * Maps a patient record as a Grails domain class (GORM), which owns collections of cases,
 * reminders, appointments, history entries, measurements and dentition states. It also derives a
 * readable age and a titled display name from the birth date, sex and civil status.
 */
package daltazo

class Patient {
    
    static hasMany = [cases : Cas,rappels : Rappel,
                      rendezVouses : RendezVous,
                      antecedents: Antecedent,
                      mesures:Mesure,
                      etatsDentition:EtatDentition]
    
    /**
     * Ids come from an incrementing counter, and with no version column there is no optimistic
     * locking. Patients list by nom, and appointments list newest first.
     */
    static mapping = {
        id generator:'increment'
	version false
        sort nom: 'asc'
        rendezVouses(sort: 'dateRendezVous', order: 'desc')
        antecedents(sort: 'typeAntecedent')
        cases(sort: 'etat') 
    }
    
    Date dateNaissance
    String email, nom, sexe, etatCivil, prenom,
             remarques, adresse, tel, tel2,
             assurance, nss, fonction
    
    static constraints = {
        nom(blank:false, maxSize:50)
        prenom(blank:false, maxSize:50)
        dateNaissance(maxSize:13)
        sexe(maxSize:1)
        etatCivil(nullable:true)
        adresse(nullable:true, maxSize:1000)
        tel(nullable:true)
        tel2(nullable:true)
        email(nullable:true, email:true)
        fonction(nullable:true)
        assurance(nullable:true)
        nss(nullable:true)
        remarques(nullable:true, maxSize:1000)
    }
        
    // Age en années et mois, ou en jours en dessous de 3 mois
    def String age() {
        def today = new Date()
        if (today< this.dateNaissance) return "age futur !"
        // Date.year and Date.month are counted from 1900 and from 0 to 11. Only months are
        // compared, never days. For example, born March 2020 and today January 2024 gives 4 years,
        // then 3, with 12+0−2 = 10 months.
        def years = today.year - this.dateNaissance.year
        def months = 0
        if (today.month<this.dateNaissance.month) {
            years -= 1
            months = 12 + today.month - this.dateNaissance.month
        }
        if ( today.month > this.dateNaissance.month) {
            months = today.month - this.dateNaissance.month
        }
        def ret = ''
        if (years > 0) ret += years + ' ans'
        if (months > 0) {
            if (ret == '') ret += months +' mois'
            else ret += ' et '+ months + ' mois'
        }
        // When years is zero and months is below three, the text is replaced by a whole-day count
        // from Groovy Date subtraction.
        if (years == 0 && months <3) ret=today - this.dateNaissance + ' jours'

        return ret
    } 
    
    
    def String nomTitre(){
        
        def today = new Date()
        def titre = ''
        
        def years = today.year - this.dateNaissance.year
        if (today.month<this.dateNaissance.month) {
            years -= 1
        }
        
        // Under 16 uses the same month-only age reckoning as age().
        if (years < 16) titre = "Enf"
        else {
            if (this.sexe == 'F' ) {
                // Any etatCivil other than 'C', including null, gives Mme. A sexe other than F or
                // M leaves the adult title empty.
                if (this.etatCivil == 'C' ) titre  = "Mlle"
                else titre = "Mme"
            } 
            if (this.sexe == 'M') titre = "M."
        }
        titre +' '+Utils.capitalize(this.nom + " " + this.prenom)
    }
    
    @Override
    public String toString(){
       Utils.capitalize(this.nom + " " + this.prenom)
    }
}
