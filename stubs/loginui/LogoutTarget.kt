// Stand-in for the Facebook SDK's login manager class, under the name the crash shield keys its
// logout calls by.
package loginui

class LogoutTarget
