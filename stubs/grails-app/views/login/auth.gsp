<%-- Stand-in for the security plugin's sign-in page: a plain page, since the main layout shows its body to signed-in users only. --%>
<html>
<head>
  <title><g:message code="login.title" default="Connexion"/></title>
  <link rel="stylesheet" href="${resource(dir: 'css', file: 'main.css')}" type="text/css">
</head>
<body>
<div class="body">
  <h1><g:message code="login.title" default="Connexion"/></h1>
  <g:if test="${flash.message}"><div class="message">${flash.message}</div></g:if>
  <g:form controller="login" action="authenticate" method="post">
    <p><label for="username"><g:message code="login.username" default="Utilisateur"/></label>
      <g:textField name="username" id="username"/></p>
    <p><label for="password"><g:message code="login.password" default="Mot de passe"/></label>
      <g:passwordField name="password" id="password"/></p>
    <p><g:submitButton name="login" value="${message(code: 'login.button', default: 'Se connecter')}"/></p>
  </g:form>
</div>
</body>
</html>
