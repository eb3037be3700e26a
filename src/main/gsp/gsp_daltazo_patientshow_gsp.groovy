/*
 * Renders the patient detail page as HTML by writing fixed markup parts in sequence and placing
 * tag calls and patient fields between them. The head and body are wrapped in Sitemesh capture
 * tags, so the layout named "main" decorates the result. Sections for medical history, cases with
 * their visits and payments, reminders and appointments appear only when the matching collection
 * is non-empty. Several blocks are gated by Spring Security role tags. Data comes from
 * patientInstance, latestRendezVous and flash in the page model, plus static values in AppParams,
 * LicenceInfo and Cas.
 */
import daltazo.AppParams
import daltazo.Cas
import daltazo.LicenceInfo
import daltazo.Utils
import org.codehaus.groovy.grails.web.pages.GroovyPage

class gsp_daltazo_patientshow_gsp extends GroovyPage {
public String getGroovyPageFileName() { "/WEB-INF/grails-app/views/patient/show.gsp" }
/**
 * Each createTagBody call registers a closure under a body number, and the next invokeTag call
 * that passes the same number uses it as its body. The closure must be created before that tag
 * call; reordering them would give the tag the wrong body or none.
 */
public Object run() {
Writer out = getOut()
Writer codecOut = getCodecOut()
registerSitemeshPreprocessMode()
printHtmlPart(0)
printHtmlPart(1)
createTagBody(1, {->
printHtmlPart(2)
invokeTag('captureMeta','sitemesh',5,['gsp_sm_xmlClosingForEmptyTag':(""),'name':("layout"),'content':("main")],-1)
printHtmlPart(2)
// entityName is set once here and reused below as the argument for the title, search, new and show
// labels.
invokeTag('set','g',6,['var':("entityName"),'value':(message(code: 'patient.label', default: 'Patient'))],-1)
printHtmlPart(2)
createTagBody(2, {->
createTagBody(3, {->
invokeTag('message','g',7,['code':("default.show.label"),'args':([entityName])],-1)
})
invokeTag('captureTitle','sitemesh',7,[:],3)
})
invokeTag('wrapTitleTag','sitemesh',7,[:],2)
printHtmlPart(3)
})
invokeTag('captureHead','sitemesh',8,[:],1)
printHtmlPart(3)
createTagBody(1, {->
printHtmlPart(4)
invokeTag('message','g',10,['code':("default.link.skip.label"),'default':("Skip to content&hellip;")],-1)
printHtmlPart(5)
codecOut.print(createLink(uri: '/'))
printHtmlPart(6)
invokeTag('message','g',13,['code':("default.home.label")],-1)
printHtmlPart(7)
createTagBody(2, {->
invokeTag('message','g',14,['code':("default.search.label"),'args':([entityName])],-1)
})
invokeTag('link','g',14,['class':("list"),'action':("search")],2)
printHtmlPart(8)
createTagBody(2, {->
invokeTag('message','g',15,['code':("default.new.label"),'args':([entityName])],-1)
})
invokeTag('link','g',15,['class':("create"),'action':("create")],2)
printHtmlPart(9)
invokeTag('message','g',19,['code':("default.show.label"),'args':([entityName])],-1)
printHtmlPart(10)
// The flash block is skipped when the message is null or empty, because both are false in Groovy.
if(flash.message) {
printHtmlPart(11)
codecOut.print(flash.message)
printHtmlPart(12)
}
printHtmlPart(13)
// The patient id is only shown for one particular licence holder
if(LicenceInfo.nom.toLowerCase() == 'durand' || LicenceInfo.prenom.toLowerCase() == 'durand') {
printHtmlPart(14)
codecOut.print(patientInstance.id)
printHtmlPart(15)
codecOut.print(patientInstance.nomTitre()?.encodeAsHTML())
printHtmlPart(16)
createClosureForHtmlPart(17, 3)
invokeTag('link','g',35,['class':("edit"),'action':("edit"),'id':(patientInstance?.id)],3)
printHtmlPart(18)
}
else {
printHtmlPart(14)
codecOut.print(patientInstance.nomTitre()?.encodeAsHTML())
printHtmlPart(16)
createClosureForHtmlPart(17, 3)
invokeTag('link','g',40,['class':("edit"),'action':("edit"),'id':(patientInstance?.id)],3)
printHtmlPart(18)
}
printHtmlPart(19)
// Age and birth date appear only when dateNaissance is set. The date prints as day/month/year, so
// 5 March 1980 gives 05/03/1980.
if(patientInstance?.dateNaissance) {
printHtmlPart(20)
codecOut.print(patientInstance?.age())
printHtmlPart(21)
invokeTag('formatDate','g',45,['format':("dd/MM/yyyy"),'date':(patientInstance?.dateNaissance)],-1)
printHtmlPart(22)
}
printHtmlPart(23)
invokeTag('fieldValue','g',50,['bean':(patientInstance),'field':("fonction")],-1)
printHtmlPart(24)
// nss, tel2 and email are each guarded, so their extra markup is omitted when the value is empty.
if(patientInstance.nss) {
invokeTag('fieldValue','g',51,['bean':(patientInstance),'field':("nss")],-1)
printHtmlPart(25)
}
printHtmlPart(26)
invokeTag('fieldValue','g',51,['bean':(patientInstance),'field':("assurance")],-1)
printHtmlPart(27)
invokeTag('fieldValue','g',54,['bean':(patientInstance),'field':("adresse")],-1)
printHtmlPart(24)
invokeTag('fieldValue','g',55,['bean':(patientInstance),'field':("tel")],-1)
printHtmlPart(26)
if(patientInstance.tel2) {
printHtmlPart(28)
invokeTag('fieldValue','g',55,['bean':(patientInstance),'field':("tel2")],-1)
}
printHtmlPart(29)
if(patientInstance?.email) {
printHtmlPart(30)
invokeTag('fieldValue','g',60,['bean':(patientInstance),'field':("email")],-1)
printHtmlPart(6)
// The email value is written twice, once before and once after html part 6.
invokeTag('fieldValue','g',60,['bean':(patientInstance),'field':("email")],-1)
printHtmlPart(31)
}
printHtmlPart(32)
invokeTag('fieldValue','g',62,['bean':(patientInstance),'field':("remarques")],-1)
printHtmlPart(33)
// This medical history block is body 2 of the ifAllGranted tag that follows, so only ROLE_MEDECIN
// users see it. The add link passes the patient id as patient.id.
createTagBody(2, {->
printHtmlPart(34)
createTagBody(3, {->
printHtmlPart(35)
codecOut.print(resource(dir:'images/skin', file:'rdv_add.png'))
printHtmlPart(36)
})
invokeTag('link','g',71,['controller':("antecedent"),'action':("create"),'params':(['patient.id':patientInstance.id])],3)
printHtmlPart(37)
if(patientInstance?.antecedents) {
printHtmlPart(38)
for( antecedent in (patientInstance.antecedents) ) {
printHtmlPart(39)
codecOut.print(antecedent.typeAntecedent?.encodeAsHTML())
printHtmlPart(40)
createTagBody(5, {->
codecOut.print(antecedent.antecedent?.encodeAsHTML())
})
invokeTag('link','g',76,['controller':("antecedent"),'action':("edit"),'params':([id: antecedent.id])],5)
if(antecedent.traitement) {
printHtmlPart(41)
codecOut.print(antecedent.traitement?.encodeAsHTML())
}
printHtmlPart(42)
}
printHtmlPart(43)
}
printHtmlPart(44)
})
invokeTag('ifAllGranted','sec',80,['roles':("ROLE_MEDECIN")],2)
printHtmlPart(45)
if(patientInstance?.cases) {
printHtmlPart(46)
invokeTag('message','g',80,['code':("patient.cases.casvisites"),'default':("Cas/Visites :")],-1)
printHtmlPart(47)
// The counter i starts at 1 and is incremented once per case in the non-doctor block, giving "1)",
// "2)" and so on.
invokeTag('set','g',83,['var':("i"),'value':(1)],-1)
printHtmlPart(46)
for( c in (patientInstance?.cases) ) {
printHtmlPart(48)
createTagBody(4, {->
printHtmlPart(49)
// A case whose libelle equals Cas.simplesVisite is printed as plain text, with no link and no
// status toggle.
if(c.libelle == Cas.simplesVisite) {
printHtmlPart(50)
codecOut.print(c?.encodeAsHTML())
printHtmlPart(51)
}
else {
printHtmlPart(50)
createTagBody(6, {->
codecOut.print(c?.encodeAsHTML())
})
invokeTag('link','g',95,['controller':("cas"),'action':("show"),'id':(c.id)],6)
printHtmlPart(52)
createTagBody(6, {->
printHtmlPart(53)
codecOut.print(c.id)
printHtmlPart(54)
codecOut.print(c?.etat)
printHtmlPart(55)
})
// remoteLink calls cas/changeStatus and replaces the element whose id is cas_ plus the case id
// (for example cas_42) with the response.
invokeTag('remoteLink','g',100,['controller':("cas"),'action':("changeStatus"),'id':(c.id),'update':("cas_${c.id}")],6)
printHtmlPart(40)
codecOut.print(c?.histoireMaladie?.encodeAsHTML())
printHtmlPart(49)
}
printHtmlPart(56)
})
invokeTag('ifAllGranted','sec',102,['roles':("ROLE_MEDECIN")],4)
printHtmlPart(56)
createTagBody(4, {->
printHtmlPart(56)
codecOut.print("" + i++ + ")")
printHtmlPart(57)
codecOut.print(c.modeFacturation)
printHtmlPart(26)
// Forfait billing appends the price, the currency and the remaining balance. For example,
// prixForfait 300, reste() 100 and devise "X" give " à 300 X; reste à regler 100 X". Any other
// mode adds nothing.
codecOut.print(c.modeFacturation == 'forfait' ? " à " + c.prixForfait + " " + AppParams.devise + "; reste à regler " + c.reste() + " " + AppParams.devise : "")
printHtmlPart(56)
})
invokeTag('ifNotGranted','sec',105,['roles':("ROLE_MEDECIN")],4)
printHtmlPart(58)
// Doctors get a link to each visit showing its date and motif. Other users see the date and the
// HH:mm time as plain text.
for( v in (c?.visites) ) {
printHtmlPart(49)
createTagBody(5, {->
printHtmlPart(59)
createTagBody(6, {->
printHtmlPart(60)
codecOut.print(Utils.detailedDate(v?.dateVisite))
printHtmlPart(61)
codecOut.print(v?.motif?.encodeAsHTML())
})
invokeTag('link','g',110,['controller':("visite"),'action':("show"),'id':(v.id)],6)
printHtmlPart(62)
})
invokeTag('ifAllGranted','sec',111,['roles':("ROLE_MEDECIN")],5)
printHtmlPart(63)
createTagBody(5, {->
printHtmlPart(64)
codecOut.print(Utils.detailedDate(v?.dateVisite))
printHtmlPart(61)
codecOut.print(v?.dateVisite.format('HH:mm'))
printHtmlPart(62)
})
invokeTag('ifNotGranted','sec',113,['roles':("ROLE_MEDECIN")],5)
printHtmlPart(49)
// Fees are printed only when strictly greater than zero.
if(v.honoraires > 0.0) {
printHtmlPart(65)
codecOut.print("" + v?.honoraires + AppParams.devise)
printHtmlPart(49)
}
printHtmlPart(63)
if(v.reglements) {
printHtmlPart(66)
// Each payment links to its reglement page, labelled with its value and the currency.
for( r in (v.reglements) ) {
printHtmlPart(67)
createTagBody(7, {->
codecOut.print("" + r.valeur + AppParams.devise)
})
invokeTag('link','g',120,['controller':("reglement"),'action':("show"),'id':(r.id)],7)
printHtmlPart(68)
}
printHtmlPart(49)
}
printHtmlPart(63)
// reste() is truthy only when it is non-zero and non-null. In that case the outstanding balance is
// shown, and the later block offers a link to create a payment for this visit.
if(v.reste()) {
printHtmlPart(69)
codecOut.print("" + v.reste()+AppParams.devise)
printHtmlPart(70)
}
printHtmlPart(49)
// Part 71 is printed only for visits flagged as control.
if(v.control) {
printHtmlPart(71)
}
printHtmlPart(63)
if(v.reste()) {
printHtmlPart(59)
createTagBody(6, {->
codecOut.print(message(code: 'default.add.label', args: [message(code: 'reglement.label', default: 'Réglement')]))
})
invokeTag('link','g',133,['controller':("reglement"),'action':("create"),'params':(['visite.id':v.id])],6)
printHtmlPart(49)
}
printHtmlPart(72)
}
printHtmlPart(73)
}
printHtmlPart(74)
}
else {
printHtmlPart(75)
}
printHtmlPart(76)
// Each reminder links to its rappel page, using the reminder's HTML-encoded text as the label.
if(patientInstance?.rappels) {
printHtmlPart(77)
invokeTag('message','g',147,['code':("patient.rappels.label"),'default':("Rappels")],-1)
printHtmlPart(78)
for( r in (patientInstance.rappels) ) {
printHtmlPart(79)
createTagBody(4, {->
codecOut.print(r?.encodeAsHTML())
})
invokeTag('link','g',153,['controller':("rappel"),'action':("show"),'id':(r.id)],4)
printHtmlPart(80)
}
printHtmlPart(81)
}
printHtmlPart(82)
if(patientInstance?.rendezVouses) {
printHtmlPart(83)
createClosureForHtmlPart(84, 3)
invokeTag('ifAllGranted','sec',156,['roles':("ROLE_MEDECIN")],3)
printHtmlPart(85)
// The loop walks latestRendezVous from the model, while the guard above checks only the patient's
// own rendezVouses collection. Each entry links to its edit page and to the calendar day.
for( r in (latestRendezVous) ) {
printHtmlPart(86)
createTagBody(4, {->
printHtmlPart(35)
codecOut.print(resource(dir:'images/skin', file:'clock.png'))
printHtmlPart(87)
})
invokeTag('link','g',168,['controller':("rendezVous"),'action':("edit"),'params':([id: r.id])],4)
printHtmlPart(56)
createTagBody(4, {->
codecOut.print(Utils.detailedDate(r?.dateRendezVous) + " - " + r?.trancheHoraire)
})
// The day is passed as dd/MM/yy, so 7 January 2018 becomes 07/01/18.
invokeTag('link','g',171,['controller':("calendrier"),'action':("viewday"),'params':(['dateToView': r?.dateRendezVous.format('dd/MM/yy')])],4)
printHtmlPart(88)
}
printHtmlPart(89)
}
printHtmlPart(90)
createClosureForHtmlPart(91, 2)
// This link to create an appointment is shown to every user and carries the patient id.
invokeTag('link','g',175,['controller':("rendezVous"),'action':("create"),'params':(['patient.id': patientInstance?.id])],2)
printHtmlPart(92)
// Only doctors get the links to create a case and to create a simple visit. The simple visit link
// sends simplevisite together with patientId.
createTagBody(2, {->
printHtmlPart(93)
createClosureForHtmlPart(94, 3)
invokeTag('link','g',187,['controller':("cas"),'action':("create"),'params':(['patient.id': patientInstance?.id])],3)
printHtmlPart(95)
createClosureForHtmlPart(96, 3)
invokeTag('link','g',188,['controller':("visite"),'action':("create"),'params':([simplevisite: 'simplevisite', patientId: patientInstance?.id])],3)
printHtmlPart(92)
})
invokeTag('ifAllGranted','sec',189,['roles':("ROLE_MEDECIN")],2)
printHtmlPart(46)
// The constantes link needs ROLE_CONSTANTES, and the dentition template below needs ROLE_DENTISTE.
createTagBody(2, {->
printHtmlPart(97)
createClosureForHtmlPart(98, 3)
invokeTag('link','g',190,['action':("constantes"),'id':(patientInstance?.id)],3)
printHtmlPart(92)
})
invokeTag('ifAllGranted','sec',190,['roles':("ROLE_CONSTANTES")],2)
printHtmlPart(99)
createTagBody(2, {->
printHtmlPart(100)
invokeTag('render','g',193,['template':("../dentition/dentition")],-1)
printHtmlPart(101)
})
invokeTag('ifAllGranted','sec',193,['roles':("ROLE_DENTISTE")],2)
printHtmlPart(102)
// The hidden id field supplies the patient id to the delete action submitted by this form.
createTagBody(2, {->
printHtmlPart(103)
invokeTag('hiddenField','g',201,['name':("id"),'value':(patientInstance?.id)],-1)
printHtmlPart(76)
createTagBody(3, {->
invokeTag('message','g',203,['code':("default.button.edit.label"),'default':("Edit")],-1)
})
invokeTag('link','g',203,['class':("edit"),'action':("edit"),'id':(patientInstance?.id)],3)
printHtmlPart(76)
createTagBody(3, {->
printHtmlPart(76)
// The onclick returns the result of confirm, so cancelling the dialog stops the submission.
invokeTag('actionSubmit','g',212,['class':("delete"),'action':("delete"),'value':(message(code: 'default.button.delete.label', default: 'Delete')),'onclick':("return confirm('${message(code: 'patient.button.delete.confirm.message', default: 'Are you sure?')}');")],-1)
printHtmlPart(76)
})
invokeTag('ifAllGranted','sec',212,['roles':("ROLE_MEDECIN")],3)
printHtmlPart(104)
})
invokeTag('form','g',213,[:],2)
printHtmlPart(2)
createClosureForHtmlPart(105, 2)
invokeTag('ifAllGranted','sec',220,['roles':("ROLE_MEDECIN")],2)
printHtmlPart(3)
})
invokeTag('captureBody','sitemesh',221,[:],1)
printHtmlPart(106)
}
/**
 * This shared, empty map is assigned as the page's JSP tag registry in init.
 */
public static final Map JSP_TAGS = new HashMap()
protected void init() {
this.jspTags = JSP_TAGS
}
/**
 * The page is served as HTML encoded in UTF-8.
 */
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1515153184097L
public static final String DEFAULT_CODEC = null
}
