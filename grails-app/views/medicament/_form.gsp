<div class="fieldcontain ${hasErrors(bean: medicamentInstance, field: 'nom', 'error')} required">
	<label for="nom"><g:message code="medicament.nom.label" default="Nom"/> <span class="required-indicator">*</span></label>
	<g:textField name="nom" maxlength="100" required="" value="${medicamentInstance?.nom}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: medicamentInstance, field: 'dci', 'error')}">
	<label for="dci"><g:message code="medicament.dci.label" default="DCI"/></label>
	<g:textField name="dci" maxlength="100" value="${medicamentInstance?.dci}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: medicamentInstance, field: 'formeDosage', 'error')}">
	<label for="formeDosage"><g:message code="medicament.formeDosage.label" default="Forme et dosage"/></label>
	<g:textField name="formeDosage" maxlength="200" value="${medicamentInstance?.formeDosage}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: medicamentInstance, field: 'classe', 'error')}">
	<label for="classe"><g:message code="medicament.classe.label" default="Classe"/></label>
	<g:textField name="classe" maxlength="200" value="${medicamentInstance?.classe}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: medicamentInstance, field: 'pg', 'error')} required">
	<label for="pg"><g:message code="medicament.pg.label" default="P/G"/> <span class="required-indicator">*</span></label>
	<g:textField name="pg" required="" value="${medicamentInstance?.pg}"/>
</div>
