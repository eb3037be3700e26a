<html>
<head>
  <meta name="layout" content="main"/>
  <title>daltaZo</title>
</head>
<body>
<div class="body">
  <h1><g:message code="index.title" default="Accueil"/></h1>
  <ul>
    <li><g:link controller="patient" action="list"><g:message code="patient.list" default="Patients"/></g:link></li>
    <li><g:link controller="calendrier" action="viewday"><g:message code="calendrier.label" default="Calendrier"/></g:link></li>
    <li><g:link controller="reglement" action="listjournee"><g:message code="reglement.listjournee" default="Règlements du jour"/></g:link></li>
    <li><g:link controller="situation" params="[dateToView: new Date().format('dd/MM/yy')]"><g:message code="situation.label" default="Situation"/></g:link></li>
    <li><g:link controller="parametre" action="menu"><g:message code="parametre.menu" default="Paramètres"/></g:link></li>
    <li><g:link controller="securite" action="changepw"><g:message code="securite.changepw" default="Mots de passe"/></g:link></li>
  </ul>
</div>
</body>
</html>
