<%@ page import="daltazo.Patient" %>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'nom', 'error')} required">
	<label for="nom">
		<g:message code="patient.nom.label" default="Nom" />
		<span class="required-indicator">*</span>
	</label>
	<g:textField name="nom" maxlength="50" required="" value="${patientInstance?.nom}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'prenom', 'error')} required">
	<label for="prenom">
		<g:message code="patient.prenom.label" default="Prénom" />
		<span class="required-indicator">*</span>
	</label>
	<g:textField name="prenom" maxlength="50" required="" value="${patientInstance?.prenom}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'dateNaissance', 'error')} required">
	<label for="dateNaissance">
		<g:message code="patient.dateNaissance.label" default="Date de naissance" />
		<span class="required-indicator">*</span>
	</label>
	<g:datePicker name="dateNaissance" precision="day" years="${(new Date().year + 1900)..1900}" value="${patientInstance?.dateNaissance}" />
</div>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'sexe', 'error')} required">
	<label for="sexe">
		<g:message code="patient.sexe.label" default="Sexe" />
		<span class="required-indicator">*</span>
	</label>
	<g:select name="sexe" from="${['Masculin', 'Féminin']}" keys="${['M', 'F']}" value="${patientInstance?.sexe}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'etatCivil', 'error')}">
	<label for="etatCivil">
		<g:message code="patient.etatCivil.label" default="État civil" />
	</label>
	<g:select name="etatCivil" from="${['Célibataire', 'Marié(e)', 'Divorcé(e)', 'Veuf(ve)']}" keys="${['C', 'M', 'D', 'V']}" value="${patientInstance?.etatCivil}" noSelection="['': '']"/>
</div>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'fonction', 'error')}">
	<label for="fonction">
		<g:message code="patient.fonction.label" default="Profession" />
	</label>
	<g:textField name="fonction" value="${patientInstance?.fonction}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'adresse', 'error')}">
	<label for="adresse">
		<g:message code="patient.adresse.label" default="Adresse" />
	</label>
	<g:textArea name="adresse" cols="40" rows="3" maxlength="1000" value="${patientInstance?.adresse}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'tel', 'error')}">
	<label for="tel">
		<g:message code="patient.tel.label" default="Téléphone" />
	</label>
	<g:textField name="tel" value="${patientInstance?.tel}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'tel2', 'error')}">
	<label for="tel2">
		<g:message code="patient.tel2.label" default="Téléphone 2" />
	</label>
	<g:textField name="tel2" value="${patientInstance?.tel2}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'email', 'error')}">
	<label for="email">
		<g:message code="patient.email.label" default="Email" />
	</label>
	<g:field type="email" name="email" value="${patientInstance?.email}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'assurance', 'error')}">
	<label for="assurance">
		<g:message code="patient.assurance.label" default="Assurance" />
	</label>
	<g:textField name="assurance" value="${patientInstance?.assurance}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'nss', 'error')}">
	<label for="nss">
		<g:message code="patient.nss.label" default="N° sécurité sociale" />
	</label>
	<g:textField name="nss" value="${patientInstance?.nss}"/>
</div>

<div class="fieldcontain ${hasErrors(bean: patientInstance, field: 'remarques', 'error')}">
	<label for="remarques">
		<g:message code="patient.remarques.label" default="Remarques" />
	</label>
	<g:textArea name="remarques" cols="40" rows="5" maxlength="1000" value="${patientInstance?.remarques}"/>
</div>

<script type="text/javascript">
	$(function() {
		$("#fonction").autocomplete({ source: [<g:listeFonctions/>] });
		$("#assurance").autocomplete({ source: [<g:listeAssurances/>] });
	});
</script>
