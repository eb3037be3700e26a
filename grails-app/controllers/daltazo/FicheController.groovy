/*
 * Manages Fiche records and turns a bracket-tagged template into a fillable HTML form, then into a
 * filled document. create copies a ModeleFiche template onto a new Fiche, replaces fixed tags with
 * the doctor, patient, date and establishment, and turns CTEXT, ZTEXT and LISTE tags into inputs,
 * text areas and selects named with a prefix and the tag's code. The fill view posts those fields
 * back to enregistrer, which reads the same prefixes, stores each entry as a Valeur and
 * substitutes it into the template to build rendu. The remaining actions list, show, print, edit,
 * update and delete Fiche records.
 */
package daltazo

import java.util.regex.Matcher
import java.util.regex.Pattern

import org.springframework.dao.DataIntegrityViolationException

class FicheController {

    def securiteService
	
	/**
	 * Limits save, update and delete to POST requests.
	 */
	static allowedMethods = [save: "POST", update: "POST", delete: "POST"]

    def index() {
        redirect(action: "list", params: params)
    }

    def list(Integer max) {
        // A missing max gives 10 and anything above 100 is capped, so max=500 lists 100 rows.
        params.max = Math.min(max ?: 10, 100)
        [ficheInstanceList: Fiche.list(params), ficheInstanceTotal: Fiche.count()]
    }
	
	def create() {
		def fiche = new Fiche(params)
		def modeleFiche = null
        // Later steps read fiche.visite.cas.patient, so visiteid must resolve to a Visite.
        fiche.visite = Visite.get(params.visiteid)
        
		if (params.modeleid) {
			modeleFiche = ModeleFiche.get(params.modeleid)
		}
		
		if (modeleFiche) {
			fiche.modele = modeleFiche.modele
			// The title is the template title followed by a comma and today's date in dd/MM/yy.
			fiche.titre = modeleFiche.titre + ', ' + new Date().format("dd/MM/yy")
		}

        // The Fiche is saved before its form is built, and formulaire is set only on the instance
        // passed to the fill view.
        fiche.save(flush: true)
        
        def formulaire = fiche.modele
        def valsPattern = "\\[[A-Z]+[\\-]*[A-Z|0-9]+\\]"
        // The matcher runs over the untouched template, so fixed tags such as [PAT-COMP] also
        // appear in vals; the loop below ignores them by prefix.
        def vals = fiche.modele =~ valsPattern
		formulaire = formulaire.replaceAll("\\[MED\\]", securiteService.getUserNomComplet())
		formulaire = formulaire.replaceAll("\\[PAT\\]", fiche.visite.cas.patient.nomTitre().encodeAsHTML())
		formulaire = formulaire.replaceAll("\\[PAT-COMP\\]", fiche.visite.cas.patient.nomTitre().encodeAsHTML() + ", ag&eacute; de " + fiche.visite.cas.patient.age() + ", ")
		formulaire = formulaire.replaceAll("\\[PAT-NAIS\\]", fiche.visite.cas.patient.nomTitre().encodeAsHTML() + ", n&eacute;(e) le " + fiche.visite.cas.patient.dateNaissance.format("dd/MM/yyyy") + ", ")
		formulaire = formulaire.replaceAll("\\[DATE\\]", new Date().format("dd/MM/yy"))
        formulaire = formulaire.replaceAll("\\[ETAB\\]", LicenceInfo.getEtablissementHtml())
        
        // Each replaceFirst takes the earliest remaining tag of its kind, so walking vals in
        // template order pairs each match with the tag it names. For example, [CTEXT-NOM] has the
        // 7-character prefix "[CTEXT-" and a closing bracket, so substring(7, length-1) yields NOM
        // and the tag becomes an input named _ctext_NOM.
        for (i in 0..<vals.count) {
            if (vals[i].startsWith("[CTEXT-")) {
                // pas de valeur contextuelle trouvée, on contruit le champ texte
                formulaire = formulaire.replaceFirst("\\[CTEXT[\\-][A-Z|0-9]+\\]", "<input name=\'_ctext_" + vals[i].substring(7, vals[i].length() - 1) + "\'/>")
            } else if (vals[i].startsWith("[ZTEXT-")) {
                // pas de valeur contextuelle trouvée, on contruit la zone de texte
                formulaire = formulaire.replaceFirst("\\[ZTEXT[\\-]*[A-Z|0-9]+\\]", "<textarea name=\'_ztext_" + vals[i].substring(7, vals[i].length() - 1) + "\'></textarea>")
            } else if (vals[i].startsWith("[LISTE-")) {
                // pas de valeur contextuelle trouvée, on cherche la liste de valeurs
                def options = "<option value=\'0\'>...</option>"
                // If no ListeValeurs has this code, the select holds only the placeholder option
                // with value 0.
                def lv = ListeValeurs.findByCode(vals[i].substring(7, vals[i].length() - 1))
                if (lv) {
                    for (v in lv.valeursTypes) {
                        options = options + "<option value=\'" + v.id + "\'>" + v.valeurType + "</option>"
                    }
                }
                // on contruit la liste déroulante contenant les valeurs
                formulaire = formulaire.replaceFirst("\\[LISTE+[\\-]*[A-Z|0-9]+\\]", "<select name=\'_liste_" + vals[i].substring(7, vals[i].length() - 1) + "\'/>" + options + "</select>")
            }
        }

        fiche.formulaire = formulaire
		
        render(view: "fill", model: [ficheInstance: fiche, valeurs: vals])
	}

    def save() {
        def ficheInstance = new Fiche(params)
        if (!ficheInstance.save(flush: true)) {
            render(view: "create", model: [ficheInstance: ficheInstance])
            return
        }

		flash.message = message(code: 'default.created.message', args: [message(code: 'fiche.label', default: 'Fiche'), ficheInstance.id])
        redirect(action: "show", id: ficheInstance.id)
    }
	
	def enregistrer() {
		// The fixed tags are filled again from the raw template rather than from the form built in
		// create, so rendu always starts from the template text.
		def fiche = Fiche.get(params.ficheid)
        def rendu = fiche.modele
		rendu = rendu.replaceAll("\\[MED\\]", securiteService.getUserNomComplet())
		rendu = rendu.replaceAll("\\[PAT\\]", fiche.visite.cas.patient.nomTitre().encodeAsHTML())
		rendu = rendu.replaceAll("\\[PAT-COMP\\]", fiche.visite.cas.patient.nomTitre().encodeAsHTML() + ", ag&eacute;(e) de " + fiche.visite.cas.patient.age())
		rendu = rendu.replaceAll("\\[PAT-NAIS\\]", fiche.visite.cas.patient.nomTitre().encodeAsHTML() + ", n&eacute;(e) le " + fiche.visite.cas.patient.dateNaissance.format("dd/MM/yyyy"))
		rendu = rendu.replaceAll("\\[DATE\\]", new Date().format("dd/MM/yy"))
        rendu = rendu.replaceAll("\\[ETAB\\]", LicenceInfo.getEtablissementHtml())
        
        def valsPattern = "\\[[A-Z]+[\\-]*[A-Z|0-9]+\\]"
        def vals = fiche.modele =~ valsPattern
		
        // on enregistre les valeurs saisies
        def valeur = null
        // Only parameters carrying one of the three field prefixes written by create are treated
        // as entries; all others are skipped.
        for (p in params) {
            // si le champ de saisie correspond à une valeur, on l'enregistre dans la base
            if (p.key.startsWith("_ctext_") || p.key.startsWith("_ztext_") || p.key.startsWith("_liste_")) {
                // Each prefix is 7 characters, so _ctext_NOM gives code NOM; upper-casing keeps
                // the code within the capital letters the tag patterns expect.
                valeur = new Valeur([code: p.key.substring(7).toUpperCase(), valeur: p.value, fiche: fiche])
                if (p.key.startsWith("_liste_")) {
                    // A list posts the chosen ValeurType id; a non-numeric value or an id with no
                    // ValeurType stores an empty string instead.
                    if (p.value.isNumber() && ValeurType.get(new Integer(p.value))) {
                        valeur.valeur  = ValeurType.get(new Integer(p.value)).valeurType
                    } else {
                        valeur.valeur = ""
                    }
                }
                // The Valeur is stored even when the entry is empty, but the template is changed
                // only for a non-empty entry.
                valeur.save()
                if (p.value) {
                    // le code et la saisie sont pris littéralement dans l'expression et le remplacement
                    if (p.key.startsWith("_ztext_")) {
                        // The code is quoted as a literal in the pattern, and the replacement is
                        // quoted so that characters such as $ or a backslash in the input are
                        // inserted as typed.
                        rendu = rendu.replaceFirst("\\[[A-Z]+[\\-]*" + Pattern.quote(valeur.code) + "\\]", Matcher.quoteReplacement(Utils.crToBr(valeur.valeur.encodeAsHTML())))
                    } else if (p.key.startsWith("_ctext_")) {
                        rendu = rendu.replaceFirst("\\[[A-Z]+[\\-]*" + Pattern.quote(valeur.code) + "\\]", Matcher.quoteReplacement(valeur.valeur.encodeAsHTML()))
                    } else {
                        rendu = rendu.replaceFirst("\\[[A-Z]+[\\-]*" + Pattern.quote(valeur.code) + "\\]", Matcher.quoteReplacement(valeur.valeur))
                    }
                }
            }
        }
        // Strips every dashed tag still present, such as fields left empty, so no raw tag reaches
        // rendu.
        rendu = rendu.replaceAll("\\[[A-Z]+[\\-][A-Z|0-9]+\\]","")
        fiche.rendu = rendu
        fiche.save(flush: true)
		
        // After the document is rendered, the user returns to the page of the visit that owns the
        // Fiche.
        redirect(controller: "visite", action: "show", id: fiche.visite.id)
	}

    def show(Long id) {
        def ficheInstance = Fiche.get(id)
        if (!ficheInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'fiche.label', default: 'Fiche'), id])
            redirect(action: "list")
            return
        }

        [ficheInstance: ficheInstance]
    }

    def print(Long id) {
        def ficheInstance = Fiche.get(id)
        if (!ficheInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'fiche.label', default: 'Fiche'), id])
            redirect(action: "list")
            return
        }

        [ficheInstance: ficheInstance]
    }
	
    def edit(Long id) {
        def ficheInstance = Fiche.get(id)
        if (!ficheInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'fiche.label', default: 'Fiche'), id])
            redirect(action: "list")
            return
        }

        [ficheInstance: ficheInstance]
    }

    def update(Long id, Long version) {
        def ficheInstance = Fiche.get(id)
        if (!ficheInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'fiche.label', default: 'Fiche'), id])
            redirect(action: "list")
            return
        }

        if (version != null) {
            // A stored version higher than the one the form was loaded with means someone else
            // saved in between, so the edit is rejected rather than overwriting their change.
            if (ficheInstance.version > version) {
                ficheInstance.errors.rejectValue("version", "default.optimistic.locking.failure",
                          [message(code: 'fiche.label', default: 'Fiche')] as Object[],
                          "Another user has updated this Fiche while you were editing")
                render(view: "edit", model: [ficheInstance: ficheInstance])
                return
            }
        }

        // Binds the request parameters onto the loaded instance before validation.
        ficheInstance.properties = params

        if (!ficheInstance.save(flush: true)) {
            render(view: "edit", model: [ficheInstance: ficheInstance])
            return
        }

		flash.message = message(code: 'default.updated.message', args: [message(code: 'fiche.label', default: 'Fiche'), ficheInstance.id])
        redirect(action: "show", id: ficheInstance.id)
    }

    def delete(Long id) {
        def ficheInstance = Fiche.get(id)
		// Falls back to the ficheid parameter when no id was given.
		if (!ficheInstance) ficheInstance = Fiche.get(params.ficheid)
        if (!ficheInstance) {
            flash.message = message(code: 'default.not.found.message', args: [message(code: 'fiche.label', default: 'Fiche'), id])
            redirect(action: "list")
            return
        }

        try {
            ficheInstance.delete(flush: true)
            flash.message = message(code: 'default.deleted.message', args: [message(code: 'fiche.label', default: 'Fiche'), id])
            // The visit id comes from the instance loaded before deletion.
            redirect(controller: "visite", action: "show", id: ficheInstance.visite.id)
        }
        catch (DataIntegrityViolationException e) {
            flash.message = message(code: 'default.not.deleted.message', args: [message(code: 'fiche.label', default: 'Fiche'), id])
            redirect(action: "show", id: id)
        }
    }
}
