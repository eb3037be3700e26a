/*
 * Renders the appointment form fragment by printing fixed HTML parts in index order, with Grails
 * tag output inserted between them, so the markup only nests correctly if that order is kept. If
 * the appointment already carries a patient id, the patient is fixed through a hidden field and
 * shown as a link. Otherwise the user picks a patient from a dropdown or follows a link to create
 * one. The shared fields follow: date, time slot and slot count, reason, and attendance.
 */
import daltazo.Patient
import daltazo.TrancheHoraire
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_rendezVous_form_gsp extends GroovyPage {
	public static final String CONTENT_TYPE = 'text/html;charset=UTF-8'
	public static final long LAST_MODIFIED = 1475238489000L
	public static final String DEFAULT_CODEC = null
    public static final Map JSP_TAGS = new HashMap()
    
	public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/rendezVous/_form.gsp" }
	public Object run() {
		Writer out = getOut()
		Writer codecOut = getCodecOut()
		registerSitemeshPreprocessMode()
		printHtmlPart(0)
		// A patient with an id locks the choice, so no patient dropdown is rendered in that case.
		if(rendezVousInstance?.patient?.id) {
		printHtmlPart(1)
		invokeTag('field','g',6,['type':("hidden"),'name':("patient.id"),'value':(rendezVousInstance?.patient?.id)],-1)
		printHtmlPart(2)
		createTagBody(2, {->
		codecOut.print(rendezVousInstance?.patient?.encodeAsHTML())
		})
		invokeTag('link','g',7,['controller':("patient"),'action':("show"),'id':(rendezVousInstance?.patient?.id)],2)
		printHtmlPart(3)
		}
		else {
		printHtmlPart(4)
		// Only patients whose nom is not null are listed, and the session's dernierPatient is
		// preselected when present.
		invokeTag('select','g',12,['id':("patient"),'name':("patient.id"),'from':(Patient.findAllByNomIsNotNull()),'optionKey':("id"),'value':(session.dernierPatient?.id),'class':("many-to-one")],-1)
		printHtmlPart(5)
		createClosureForHtmlPart(6, 2)
		invokeTag('link','g',14,['controller':("patient"),'action':("create")],2)
		printHtmlPart(7)
		}
		printHtmlPart(8)
		// Prints 'error' when the bean has a validation error on this field, so the surrounding
		// markup can flag it.
		codecOut.print(hasErrors(bean: rendezVousInstance, field: 'dateRendezVous', 'error'))
		printHtmlPart(9)
		invokeTag('message','g',20,['code':("rendezVous.dateRendezVous.label"),'default':("Date Rendez Vous")],-1)
		printHtmlPart(10)
		// Day precision means only day, month and year are offered, with no time of day.
		invokeTag('datePicker','g',20,['name':("dateRendezVous"),'precision':("day"),'value':(rendezVousInstance?.dateRendezVous)],-1)
		printHtmlPart(8)
		codecOut.print(hasErrors(bean: rendezVousInstance, field: 'trancheHoraire', 'error'))
		printHtmlPart(11)
		invokeTag('message','g',26,['code':("rendezVous.trancheHoraire.label"),'default':("Tranche Horaire")],-1)
		printHtmlPart(12)
		invokeTag('select','g',33,['id':("trancheHoraire"),'name':("trancheHoraire.id"),'from':(TrancheHoraire.list()),'optionKey':("id"),'value':(rendezVousInstance?.trancheHoraire?.id),'class':("many-to-one")],-1)
		printHtmlPart(13)
		// The choices run from 0 to 10, but the Elvis operator treats 0 as false, so a null or 0
		// value preselects 1.
		invokeTag('select','g',36,['name':("nombreTranches"),'from':([0,1,2,3,4,5,6,7,8,9,10]),'value':(rendezVousInstance?.nombreTranches?:1)],-1)
		printHtmlPart(8)
		codecOut.print(hasErrors(bean: rendezVousInstance, field: 'motif', 'error'))
		printHtmlPart(14)
		invokeTag('message','g',41,['code':("rendezVous.motif.label"),'default':("Motif")],-1)
		printHtmlPart(12)
		invokeTag('field','g',44,['name':('motif'),'id':("motiffield"),'type':("text"),'value':(rendezVousInstance.motif)],-1)
		printHtmlPart(15)
		invokeTag('listeMotifs','g',44,[:],-1)
		printHtmlPart(16)
		codecOut.print(hasErrors(bean: rendezVousInstance, field: 'present', 'error'))
		printHtmlPart(17)
		invokeTag('message','g',49,['code':("rendezVous.present.label"),'default':("Present")],-1)
		printHtmlPart(12)
		invokeTag('checkBox','g',50,['name':("present"),'value':(rendezVousInstance?.present)],-1)
		printHtmlPart(18)
	}
    @Override
    protected void init() {
		// Every page instance shares the same static, initially empty JSP tag map.
		this.jspTags = JSP_TAGS
	}
}
