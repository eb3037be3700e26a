/*
 * Loads Parametre rows, then Config entries, into one static map shared across all instances, and
 * copies the derived settings into AppParams. The getters read that map and fall back to defaults,
 * so they return those defaults until loadParameters has run.
 */
package daltazo

class ParametersService {
    static transactional = true

    static parametersMap = [:]

    def loadParameters() {
        def parameters = Parametre.list()
        for (p in parameters) {
            // Keyed by cle; a Config entry with the same key loaded afterwards overwrites this
            // Parametre object.
            parametersMap.put(p.cle, p)
        }

        def configs = Config.list()
        for (c in configs) {
            // Stores the raw value, so getDatabase and getEdition return it directly, while other
            // getters expect a Parametre exposing textVal or numVal.
            parametersMap.put(c.key, c.value)
        }

        AppParams.devise = getDevise()
        AppParams.database = getDatabase()
        AppParams.edition = getEdition()
        AppParams.tailleImpression = getTailleImpression()
        AppParams.facturation = getFacturationDefaut()
        AppParams.honorairesDefaut = getHonorairesDefaut()
        AppParams.affichageactes = getAffichageActes()
    }

    def getHeureDebut() {
        return 900
    }

    def getDureeTrancheHoraire() {
        return 30
    }

    def getNombreTrancheHoraire() {
        return 16
    }

    def getDevise() {
        // A missing key yields null, which is false in Groovy, so the empty-string default
        // applies.
        return parametersMap.get('devise') ? parametersMap.get('devise').textVal : ''
    }

    def getHonorairesDefaut() {
        return parametersMap.get('honoraires.defaut') ? parametersMap.get('honoraires.defaut').numVal : 0
    }

    def getFacturationDefaut() {
        return parametersMap.get('facturation.defaut') ? parametersMap.get('facturation.defaut').textVal : 'visites'
    }

    def getTailleImpression() {
        return parametersMap.get('taille.impression') ? parametersMap.get('taille.impression').numVal : 24
    }

    def getDatabase() {
        return parametersMap.get('database') ?: 'generaliste'
    }

    def getEdition() {
        return parametersMap.get('edition') ?: 'cabinet'
    }

    def getAffichageActes() {
        // Safe navigation gives null for a missing key, so anything other than 'oui' returns 0.
        if (parametersMap.get('affichage.actes')?.textVal == 'oui')
            return 1
        return 0
    }
}
