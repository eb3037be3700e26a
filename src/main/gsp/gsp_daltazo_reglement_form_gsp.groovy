/*
 * Renders the payment (reglement) form fragment for reglementInstance: a visit summary, a payment
 * date picker, an amount field followed by the currency, a payment-type select and a remark field.
 * Static HTML chunks are written by index through printHtmlPart, and dynamic values go to codecOut
 * between them. Which visit details appear depends on the ROLE_MEDECIN role, checked by
 * sec:ifAllGranted and sec:ifNotGranted around registered tag bodies. Some parts are printed only
 * when the instance has no id yet.
 */
import org.codehaus.groovy.grails.web.pages.GroovyPage

import daltazo.AppParams
import daltazo.TypePaiement
import daltazo.Utils

class gsp_daltazo_reglement_form_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/reglement/_form.gsp" }
public Object run() {
	Writer out = getOut()
	Writer codecOut = getCodecOut()
	registerSitemeshPreprocessMode()
	printHtmlPart(0)
	printHtmlPart(1)
	// hasErrors yields 'error' only when this field failed validation, so the wrapper gets that
	// class just for fields that failed validation.
	codecOut.print(hasErrors(bean: reglementInstance, field: 'visite', 'error'))
	printHtmlPart(2)
	invokeTag('message','g',5,['code':("reglement.visite.label"),'default':("Visite")],-1)
	printHtmlPart(3)
	// The hidden visite.id lets the submitted form bind the payment back to its visit.
	invokeTag('field','g',8,['type':("hidden"),'name':("visite.id"),'value':(reglementInstance?.visite?.id)],-1)
	printHtmlPart(4)
	// Body 1 is registered here and rendered by the ifAllGranted call below only for users who
	// hold ROLE_MEDECIN.
	createTagBody(1, {->
		printHtmlPart(5)
		createTagBody(2, {->
			codecOut.print(reglementInstance?.visite?.encodeAsHTML())
			null
		})
		invokeTag('link','g',10,['controller':("visite"),'action':("show"),'id':(reglementInstance?.visite?.id)],2)
		printHtmlPart(6)
		codecOut.print(reglementInstance?.visite?.honoraires)
		printHtmlPart(7)
		codecOut.print(AppParams.devise)
		printHtmlPart(8)
		codecOut.print(reglementInstance?.visite?.reste())
		printHtmlPart(9)
		if(reglementInstance?.visite?.cas?.modeFacturation=='forfait'){
			printHtmlPart(10)
			codecOut.print(reglementInstance?.visite?.cas?.encodeAsHTML())
			printHtmlPart(11)
			codecOut.print(reglementInstance?.visite?.cas?.prixForfait)
			printHtmlPart(7)
			codecOut.print(AppParams.devise)
			printHtmlPart(12)
			// The package balance is prixForfait minus the sum of regle() over every visit of the
			// case, e.g. 1000 minus (300 + 200) gives 500.
			codecOut.print(reglementInstance?.visite?.cas?.prixForfait - (reglementInstance?.visite?.cas?.visites*.regle().sum()) )
			printHtmlPart(7)
			codecOut.print(AppParams.devise)
			printHtmlPart(5)
		}
		printHtmlPart(13)
	})
	invokeTag('ifAllGranted','sec',17,['roles':("ROLE_MEDECIN")],1)
	printHtmlPart(4)
	// Users without ROLE_MEDECIN instead see the fees and the visit date, formatted with a 24-hour
	// "HH" clock.
	createTagBody(1, {->
		printHtmlPart(5)
		codecOut.print(reglementInstance?.visite?.honoraires)
		printHtmlPart(7)
		codecOut.print(AppParams.devise)
		printHtmlPart(14)
		codecOut.print(Utils.detailedDate(reglementInstance?.visite?.dateVisite) + " " + reglementInstance?.visite?.dateVisite.format("HH:mm"))
		printHtmlPart(15)
	})
	invokeTag('ifNotGranted','sec',21,['roles':("ROLE_MEDECIN")],1)
	printHtmlPart(16)
	codecOut.print(hasErrors(bean: reglementInstance, field: 'datePaiement', 'error'))
	printHtmlPart(17)
	invokeTag('message','g',26,['code':("reglement.datePaiement.label"),'default':("Date Paiement")],-1)
	printHtmlPart(3)
	invokeTag('datePicker','g',29,['name':("datePaiement"),'precision':("minute"),'value':(reglementInstance?.datePaiement)],-1)
	printHtmlPart(16)
	codecOut.print(hasErrors(bean: reglementInstance, field: 'valeur', 'error'))
	printHtmlPart(18)
	invokeTag('message','g',34,['code':("reglement.valeur.label"),'default':("Valeur")],-1)
	printHtmlPart(19)
	// fieldValue redisplays the value as entered, so a rejected amount stays in the field after a
	// failed save.
	invokeTag('field','g',38,['name':("valeur"),'value':(fieldValue(bean: reglementInstance, field: 'valeur')),'required':(""),'id':("valeurfield")],-1)
	printHtmlPart(7)
	codecOut.print(AppParams.devise)
	printHtmlPart(20)
	codecOut.print(hasErrors(bean: reglementInstance, field: 'typePaiement', 'error'))
	printHtmlPart(21)
	invokeTag('message','g',44,['code':("reglement.typePaiement.label"),'default':("Type Paiement")],-1)
	printHtmlPart(3)
	// All payment types are loaded on each render to fill the options, keyed by id.
	invokeTag('select','g',47,['id':("typePaiement"),'name':("typePaiement.id"),'from':(TypePaiement.list()),'optionKey':("id"),'required':(""),'value':(reglementInstance?.typePaiement?.id),'class':("many-to-one")],-1)
	printHtmlPart(22)
	codecOut.print(hasErrors(bean: reglementInstance, field: 'remarque', 'error'))
	printHtmlPart(23)
	invokeTag('message','g',53,['code':("reglement.remarque.label"),'default':("Remarque")],-1)
	printHtmlPart(24)
	invokeTag('textField','g',55,['name':("remarque"),'value':(reglementInstance?.remarque)],-1)
	printHtmlPart(25)
	createTagBody(1, {->
		printHtmlPart(4)
		
		// Part 26 is written only while the payment is unsaved.
		if(!reglementInstance.id) {

		printHtmlPart(26)
}
		
		printHtmlPart(27)
	})
	invokeTag('ifAllGranted','sec',65,['roles':("ROLE_MEDECIN")],1)
	printHtmlPart(27)
	createClosureForHtmlPart(28, 1)
	invokeTag('ifNotGranted','sec',68,['roles':("ROLE_MEDECIN")],1)
	printHtmlPart(29)
	
	if(!reglementInstance.id) {

	printHtmlPart(27)
}
	
}
public static final Map JSP_TAGS = new HashMap()
protected void init() {
	this.jspTags = JSP_TAGS
}
public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
public static final long LAST_MODIFIED = 1442233209000L
public static final String DEFAULT_CODEC = null
}
