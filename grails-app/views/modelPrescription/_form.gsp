<div class="fieldcontain ${hasErrors(bean: modelPrescriptionInstance, field: 'prescription', 'error')}">
	<label for="prescription"><g:message code="modelPrescription.prescription.label" default="Prescription"/></label>
	<g:textArea name="prescription" cols="40" rows="5" maxlength="300" value="${modelPrescriptionInstance?.prescription}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: modelPrescriptionInstance, field: 'prise', 'error')}">
	<label for="prise"><g:message code="modelPrescription.prise.label" default="Prise"/></label>
	<g:textArea name="prise" cols="40" rows="5" maxlength="300" value="${modelPrescriptionInstance?.prise}"/>
</div>
<div class="fieldcontain ${hasErrors(bean: modelPrescriptionInstance, field: 'modelOrdonnance', 'error')} required">
	<label for="modelOrdonnance"><g:message code="modelPrescription.modelOrdonnance.label" default="Modèle d'ordonnance"/> <span class="required-indicator">*</span></label>
	<g:select id="modelOrdonnance" name="modelOrdonnance.id" from="${daltazo.ModelOrdonnance.list()}" optionKey="id" required="" value="${modelPrescriptionInstance?.modelOrdonnance?.id}" class="many-to-one"/>
</div>
